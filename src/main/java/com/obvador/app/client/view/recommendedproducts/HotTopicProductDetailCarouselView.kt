/*
 * Product detail carousel that hides itself when its view model reports that there are no
 * products.
 */
package com.obvador.app.client.view.recommendedproducts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.obvador.app.client.view.recommendedproducts.viewmodel.RecommendedProductsViewModel
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.productdetailcarousel.ui.PoqProductDetailCarouselView

/**
 * Extension class to override behaviour of parent view.
 */
class HotTopicProductDetailCarouselView(
    context: Context,
    attrs: AttributeSet?
) : PoqProductDetailCarouselView(context, attrs) {

    /**
     * The check runs after the parent setup, which is where productDetailCarouselViewModel is
     * used. Only a RecommendedProductsViewModel can hide the view, and nothing here makes it
     * visible again. Each setUp call adds another observer.
     */
    override fun setUp(productDetailIdsList: List<DetailTarget>) {
        super.setUp(productDetailIdsList)
        val viewModel = productDetailCarouselViewModel
        if (viewModel is RecommendedProductsViewModel) {
            viewModel.getNoProductsEvent()?.observeWithContext(context) {
                this.visibility = View.GONE
            }
        }
    }
}
