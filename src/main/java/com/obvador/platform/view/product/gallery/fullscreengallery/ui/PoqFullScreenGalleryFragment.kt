/*
 * Hosts the full-screen gallery: it postpones its enter transition, loads the shared-element
 * transition, inflates its layout and hands setup to the FullScreenGalleryView found in it.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ProductDetailLayouts
import com.obvador.platform.view.product.detail.StyleResources

/**
 * Full screen gallery fragment
 */
open class PoqFullScreenGalleryFragment : FullScreenGalleryFragment() {

    private lateinit var fullScreenGalleryView: FullScreenGalleryView

    private fun bindViews(rootView: View) {
        // The layout must contain gallery_full_screen_view, or the !! throws.
        fullScreenGalleryView = rootView.findViewById<FullScreenGalleryView>(ProductDetailIds.gallery_full_screen_view)!!
    }

    //region LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition waits until startPostponedEnterTransition is called; the view pager
        // passes that function of the nav host's child fragment to its adapter.
        postponeEnterTransition()
        sharedElementEnterTransition = (
            TransitionInflater.from(requireContext())
                .inflateTransition(StyleResources.productDetailTransition)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(ProductDetailLayouts.fragment_full_screen_gallery, container, false)
        bindViews(rootView)
        // Registered before initialize so the view receives this fragment's lifecycle events.
        lifecycle.addObserver(fullScreenGalleryView)
        fullScreenGalleryView.initialize()
        return rootView
    }
    //endregion

}
