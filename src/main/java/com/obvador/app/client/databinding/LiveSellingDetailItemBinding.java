/*
 * Abstract data-binding holder for a live-selling product card. It keeps final references to a
 * title, container, image, price view and name, plus a protected LiveSellingProductCardViewModel
 * slot. The static inflate methods inflate the live_selling_detail_item layout and return its
 * binding cast to this type.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingProductCardViewModel;
import com.obvador.app.client.view.price.HotTopicProductInfoPriceView;

public abstract class LiveSellingDetailItemBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ConstraintLayout container;

    public final ImageView productImage;

    public final HotTopicProductInfoPriceView priceView;

    public final TextView nameText;

    protected LiveSellingProductCardViewModel viewModel;

    /**
     * Assigns each view in parameter order. Callers pass views by position, so swapping the two
     * TextView arguments still compiles.
     */
    protected LiveSellingDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView titleText, ConstraintLayout container, ImageView productImage,
                                           HotTopicProductInfoPriceView priceView, TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.productImage = productImage;
        this.priceView = priceView;
        this.nameText = nameText;
    }

    public static LiveSellingDetailItemBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so callers need no DataBindingComponent of
        // their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveSellingDetailItemBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns a ViewDataBinding, and the cast relies on that layout's binding
        // being a subtype of this class.
        return (LiveSellingDetailItemBinding) ViewDataBinding.inflateInternal(inflater, com.boxlunch.android.R.layout.live_selling_detail_item, root, attachToRoot, component);
    }

    /**
     * Abstract, so each concrete subclass decides how a new view model is stored and bound.
     */
    public abstract void setViewModel(LiveSellingProductCardViewModel viewModel);

}
