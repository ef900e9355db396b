/*
 * Declares what a product-detail carousel view offers its host: a FrameLayout that can resolve
 * Koin dependencies, loads from a list of detail targets, and takes an optional title, card-click
 * listener and button configuration, each of which may be null.
 */
package com.obvador.platform.view.productdetailcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.model.ProductCarouselButtonConfig
import org.koin.core.component.KoinComponent

abstract class BaseProductDetailCarouselView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent {
    abstract fun setUp(productDetailIdsList: List<DetailTarget>)
    abstract fun setOnCardClickListener(listener: ((ProductCard, View) -> Unit)?)
    abstract fun setTitle(title: String?)
    abstract fun setUpButton(buttonConfig: ProductCarouselButtonConfig?)
}
