/*
 * Contract for the product gallery view on top of KoinFrameLayout: show one loading image by URL,
 * bind a full ProductGallery, and cap its height.
 */
package com.obvador.platform.view.product.gallery.productgallery.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.view.product.gallery.base.model.ProductGallery

abstract class BaseProductGalleryView(
    context: Context,
    attrs: AttributeSet?
) : KoinFrameLayout(context, attrs) {

    abstract fun setLoading(url: String?)

    abstract fun setUp(productGallery: ProductGallery)

    abstract fun setMaxHeight(height: Int)
}
