/*
 * Abstract data-binding base for a store list item. It keeps the layout's eight views as public
 * final fields and a protected BopisStoreItemViewModel for a subclass to set and bind.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.product.bopis.viewmodel.BopisStoreItemViewModel;

public abstract class BopisBinding extends ViewDataBinding {

    public final AppCompatTextView actionText;
    public final TextView distanceText;
    public final TextView footerText;
    public final TextView hoursText;
    public final ConstraintLayout container;
    public final TextView storeText;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * The constructor does not set this, so it stays null until a subclass assigns it.
     */
    protected BopisStoreItemViewModel viewModel;

    /**
     * Views are assigned in argument order, which differs from the field declaration order, so a
     * subclass must pass them exactly as listed here; _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected BopisBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ConstraintLayout container, TextView subtitleText, TextView storeText, TextView distanceText, TextView hoursText, AppCompatTextView actionText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.storeText = storeText;
        this.distanceText = distanceText;
        this.hoursText = hoursText;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
