/*
 * Declares the typed binding for the order confirmation layout. A subclass passes the bound views
 * to the constructor, which stores them in final fields. The current view model is kept in a
 * protected field that the subclass sets and reads when binding.
 */
package com.obvador.nativecheckout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.checkout.nativecheckout.confirmation.viewmodel.OrderConfirmationViewModel;

public abstract class OrderConfirmationViewBinding extends ViewDataBinding {

    // variables
    protected OrderConfirmationViewModel viewModel;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final LinearLayout buttonsContainer;

    public final Button confirmButton;

    public final TextView messageText;

    protected OrderConfirmationViewBinding(Object bindingComponent, View view, int localFieldCount
            , ConstraintLayout rootLayout
            , TextView titleText
            , LinearLayout buttonsContainer
            , Button confirmButton
            , TextView messageText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.buttonsContainer = buttonsContainer;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }
}
