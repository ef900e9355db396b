/*
 * Shows a share icon that forwards taps to the ShareViewModel, and hides the whole section when
 * the product-share feature flag is off.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.shop.feature.media.presentation.section.viewmodel.ShareViewModel
import com.obvador.app.platform.util.FeatureChecker
import com.obvador.pdp.R

open class ProductShareSectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var viewModel: ShareViewModel? = null

    private val imageView: ImageView

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.product_share_section_view, this)

        imageView = findViewById(R.id.product_share_section_view_image_view)
        // viewModel is read at tap time, so it can be assigned after construction; a tap with no
        // view model does nothing.
        imageView.setOnClickListener { viewModel?.onShareClicked() }

        if (!FeatureChecker.getInstance().isFeatureEnabled(getContext(), R.bool.enable_product_share_section)) {
            visibility = View.GONE
        }
    }
}
