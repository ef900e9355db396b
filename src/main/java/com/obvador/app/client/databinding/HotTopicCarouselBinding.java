/*
 * Abstract binding base whose only view is a product carousel, exposed as a public final field so
 * callers can reach it directly.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.recommendedproducts.HotTopicProductDetailCarouselView;

public abstract class HotTopicCarouselBinding extends ViewDataBinding {

    public final HotTopicProductDetailCarouselView carousel;

    protected HotTopicCarouselBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            HotTopicProductDetailCarouselView carousel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
    }
}
