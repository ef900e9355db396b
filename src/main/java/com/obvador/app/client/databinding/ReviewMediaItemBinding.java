/*
 * Abstract base binding for a review media item, with two image views and a review media state
 * variable. The static inflate methods inflate the review_item_media layout and cast the binding
 * created for it to this type.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewMediaItemBinding extends ViewDataBinding {

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    protected com.obvador.app.client.view.product.reviewdetail.viewmodel.ReviewMediaState mViewModel;

    protected ReviewMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView primaryImage, ImageView secondaryImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

    public abstract void setViewModel(com.obvador.app.client.view.product.reviewdetail.viewmodel.ReviewMediaState viewModel);

    public static ReviewMediaItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewMediaItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // If the binding created for the layout is not of this type, the cast throws
        // ClassCastException.
        return ((ReviewMediaItemBinding) ViewDataBinding.inflateInternal(inflater,
                com.boxlunch.android.R.layout.review_item_media, root, attachToRoot, component));
    }
}
