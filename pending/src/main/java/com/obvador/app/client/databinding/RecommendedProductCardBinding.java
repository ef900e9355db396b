/*
 * Holds the product card view of a recommended-product layout and the product carousel store bound
 * to it. The constructor only stores the view and passes the slot count on, so a subclass does all
 * binding work.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.recommendedproducts.HotTopicRecommendedProductCardView;
import com.obvador.platform.uicomponents.productcarousel.viewmodel.ProductCarouselStore;

public abstract class RecommendedProductCardBinding extends ViewDataBinding {

    @NonNull
    public final HotTopicRecommendedProductCardView productCardView;
    /**
     * Bound carousel store, left for a subclass to assign and read.
     */
    @Bindable
    protected ProductCarouselStore mViewModel;

    protected RecommendedProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HotTopicRecommendedProductCardView productCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productCardView = productCardView;
    }
}
