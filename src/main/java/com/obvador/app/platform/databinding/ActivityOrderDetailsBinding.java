/*
 * Holds the views of the order details screen as public final fields, plus two layout variables, a
 * MessageView and an OrderDetailViewModel, for a generated subclass to bind. The constructor only
 * stores the 16 views it is given and passes the component, root and observable-slot count on to
 * ViewDataBinding. No setters or binding logic are declared here, so storing and reading the
 * variables happen in a subclass.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModel;
import com.obvador.app.platform.presentation.system.MessageView;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TextView shippingText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView grandTotalText;
    @NonNull
    public final TextView paymentText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView footerText;

    // Variables
    protected MessageView systemViewModel;
    /**
     * Protected so a subclass can read the current view model during its binding pass; no setter
     * for it is declared in this class.
     */
    protected OrderDetailViewModel orderDetailViewModel;

    /**
     * Views arrive from the subclass's mapping in a fixed sequence that must match its casts; the
     * RecyclerView, fifth in the list, is the only view that is not a TextView.
     */
    protected ActivityOrderDetailsBinding(
            final Object _bindingComponent,
            final View _root,
            final int key,
            final TextView orderIdTextView,
            final TextView dateTextView,
            final TextView statusTextView,
            final TextView totalTextView,
            final RecyclerView itemsRecyclerView,
            final TextView subtotalTextView,
            final TextView shippingTextView,
            final TextView taxTextView,
            final TextView discountTextView,
            final TextView grandTotalTextView,
            final TextView paymentTextView,
            final TextView addressTextView,
            final TextView phoneTextView,
            final TextView emailTextView,
            final TextView noteTextView,
            final TextView footerTextView){
        // key is the number of observables the subclass may register, forwarded unchanged.
        super(_bindingComponent, _root, key);
        orderIdText = orderIdTextView;
        dateText= dateTextView;
        statusText = statusTextView;
        totalText = totalTextView;
        itemsList = itemsRecyclerView;
        subtotalText = subtotalTextView;
        shippingText = shippingTextView;
        taxText = taxTextView;
        discountText = discountTextView;
        grandTotalText = grandTotalTextView;
        paymentText = paymentTextView;
        addressText = addressTextView;
        phoneText = phoneTextView;
        emailText = emailTextView;
        noteText = noteTextView;
        footerText = footerTextView;
    }
}
