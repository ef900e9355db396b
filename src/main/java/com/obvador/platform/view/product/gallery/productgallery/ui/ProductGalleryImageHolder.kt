/*
 * Inflates a gallery item layout for one product image, binds the image url source into it and
 * connects the image view both ways. Url updates from the source reload the picture and rename its
 * transition. A tap reports the view and the current url to the navigation callback.
 */
package com.obvador.platform.view.product.gallery.productgallery.ui

import com.obvador.platform.core.ui.bindVariable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.databinding.loadImage
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.product.detail.DataBindingVariables
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ProductDetailLayouts
import com.obvador.platform.view.product.gallery.base.ui.GalleryItemView
import com.obvador.platform.view.product.gallery.productgallery.viewmodel.ImageUrlSource

/**
 * Gallery item view that shows a single product image.
 */
open class ProductGalleryImageHolder(
    private val parent: ViewGroup,
    viewModelProduct: ImageUrlSource,
    private val navigateAction: (ImageView, String) -> Unit,
    imageReadyAction: (() -> Unit)?
) : GalleryItemView {

    private val binding: ViewDataBinding
    private val rootView: View

    final override val view: View get() = rootView

    init {
        binding = parent.inflateBinding(ProductDetailLayouts.ITEM_GALLERY_IMAGE)

        rootView = binding.root

        binding.bindVariable(DataBindingVariables.viewModel, viewModelProduct)

        // The !! makes construction throw if the inflated layout has no view with the gallery
        // image id.
        val imageView = binding.root.findViewById<ImageView>(ProductDetailIds.VIEW_ID_GALLERY_IMAGE_VIEW)!!

        imageView.setOnClickListener {
            val url = viewModelProduct.imageData.value

            // A url that is still null at tap time is passed on as an empty string.
            navigateAction(imageView, url.orEmpty())
        }

        // Each emitted url becomes the view's transition name, the same value a tap passes on, and
        // is loaded without animation; imageReadyAction, which may be null, is handed to the
        // loader.
        viewModelProduct.imageData.observeWithContext(imageView.context) { url ->
            imageView.transitionName = url

            imageView.loadImage(url = url, animate = false, imageReadyAction = imageReadyAction)
        }

        binding.executePendingBindings()

        binding.lifecycleOwner = rootView.context.getLifecycleOwner()
    }
}
