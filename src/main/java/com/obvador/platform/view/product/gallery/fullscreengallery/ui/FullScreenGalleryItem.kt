/*
 * Inflates one full-screen gallery page, binds its ImageUrlSource to the layout and loads each
 * image URL the source emits into the page's image view. The image view's transition name is set
 * to that URL so it can be matched as a shared element, and the optional imageReadyAction is
 * handed to loadImage.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.databinding.loadImage
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.product.detail.DataBindingVariables
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ProductDetailLayouts
import com.obvador.platform.view.product.gallery.base.ui.GalleryItemView
import com.obvador.platform.view.product.gallery.fullscreengallery.viewmodel.ImageUrlSource

/**
 * Full screen gallery item view
 */
internal open class FullScreenGalleryItem(
    parent: ViewGroup,
    viewModelProduct: ImageUrlSource,
    imageReadyAction: (() -> Unit)?
) : GalleryItemView {

    private val parentView: ViewGroup = parent
    private val binding: ViewDataBinding = parentView.inflateBinding(ProductDetailLayouts.item_full_screen_gallery)
    /**
     * Declared after binding because property initializers run in order; placed above it, binding
     * would still be unset here and reading root would fail.
     */
    private val rootView: View = binding.root
    /**
     * Gets the gallery item root view
     */
    final override val view: View
        get() = rootView

    init {
        binding.bindVariable(DataBindingVariables.viewModel, viewModelProduct)
        // The item layout must contain gallery_image, or the !! throws during construction.
        val photoView = rootView.findViewById<ImageView>(ProductDetailIds.gallery_image)!!
        // Runs for every URL emitted, so a new URL reloads the image and renames the transition.
        viewModelProduct.observeImageUrl().observeWithContext(photoView.context) {
            photoView.loadImage(
                url = it,
                imageReadyAction = imageReadyAction
            )
            photoView.transitionName = it
        }
        binding.executePendingBindings()
        binding.setLifecycleOwner(rootView.context.getLifecycleOwner())
    }
}
