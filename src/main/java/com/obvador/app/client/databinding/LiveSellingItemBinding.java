/*
 * Abstract binding for a live selling list row: a button, three text views and an image, plus a
 * LiveSellingDetailViewModel variable. Its static inflate methods build the concrete binding from
 * the list item layout, and the short form adds the default binding component before it delegates.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingDetailViewModel;

public abstract class LiveSellingItemBinding extends ViewDataBinding {

    // views
    public final android.widget.Button actionButton;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView thumbnail;
    public final android.widget.TextView priceText;
    public final android.widget.TextView statusText;
    // variables
    protected LiveSellingDetailViewModel viewModel;

    /**
     * Three arguments are TextViews, so a swapped pair compiles but fills the wrong field.
     */
    protected LiveSellingItemBinding(final Object bindingComponent, View root, final int localFieldCount
            , android.widget.Button actionButton
            , android.widget.TextView titleText
            , android.widget.ImageView thumbnail
            , android.widget.TextView priceText
            , android.widget.TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    /**
     * Abstract; the concrete binding that inflate returns supplies the body.
     */
    public abstract void setViewModel(final com.obvador.app.client.view.liveselling.viewmodel.LiveSellingDetailViewModel viewModel);

    public static LiveSellingItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveSellingItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding registered for this layout;
        // when attachToRoot is false, root only lends layout parameters.
        return (LiveSellingItemBinding) ViewDataBinding.inflateInternal(inflater, com.boxlunch.android.R.layout.live_selling_list_item, root, attachToRoot, bindingComponent);
    }

}
