/*
 * Builds one gallery page view per image URL. Each create call wraps the URL in a new view model
 * and passes it to a ProductGalleryImageHolder, along with the navigate and image-ready callbacks
 * that every page shares.
 */
package com.obvador.platform.view.product.gallery.productgallery.factory

import android.view.ViewGroup
import android.widget.ImageView
import com.obvador.platform.view.product.gallery.base.factory.ImageGalleryFactory
import com.obvador.platform.view.product.gallery.base.ui.GalleryItemView
import com.obvador.platform.view.product.gallery.productgallery.ui.ProductGalleryImageHolder
import com.obvador.platform.view.product.gallery.productgallery.viewmodel.ImageUrlSource
import com.obvador.platform.view.product.gallery.productgallery.viewmodel.ImageUrlViewModel

open class ProductGalleryItemFactory(
    private val navigate: (ImageView, String) -> Unit,
    private val imageReadyAction: (() -> Unit)?
) : ImageGalleryFactory {

    override fun create(parent: ViewGroup, imageUrl: String): GalleryItemView = ProductGalleryImageHolder(
        parent = parent,
        viewModelProduct = createViewModel(imageUrl),
        navigateAction = navigate,
        imageReadyAction = imageReadyAction
    )

    /**
     * Subclasses can override this to supply a different ImageUrlSource for each URL; create calls
     * it once per page.
     */
    protected open fun createViewModel(imageUrl: String): ImageUrlSource = ImageUrlViewModel(imageUrl)
}
