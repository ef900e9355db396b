/*
 * Inflates the PDP video layout, finds the PdpVideoView inside it, registers that view as an
 * observer of this fragment's lifecycle and binds to it the ProductVideo passed in as a navigation
 * argument.
 */
package com.obvador.platform.view.video.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ProductDetailLayouts

/**
 * Fragment that displays the PDP video
 */
open class PoqPdpVideoFragment : BaseVideoView() {

    private val args: VideoFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflater.inflate(ProductDetailLayouts.FRAGMENT_PDP_VIDEO, container, false)
        // The !! throws if the inflated layout has no PdpVideoView with this id.
        val pdpVideoView = binding.findViewById<PdpVideoView>(ProductDetailIds.PDP_VIDEO_VIEW)!!

        // This runs on every onCreateView, before setUp is called.
        lifecycle.addObserver(pdpVideoView)
        pdpVideoView.setUp(args.productVideo)
        return binding
    }
}
