/*
 * Sizes, positions and loads an image banner. setImageBanner stores the banner, turns its dp
 * paddings into pixel margins and applies them to the FrameLayout params. It then sets the width
 * to half the screen, or the full screen for featured banners, minus the horizontal margins, and
 * sets the height to keep the banner's aspect ratio, before loading its URL. The order matters:
 * updateSize reads the margins and spanCount reads the stored banner. A null banner changes
 * nothing.
 */
package com.obvador.app.platform.presentation.main.banners.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.obvador.app.platform.databinding.loadImage
import com.obvador.app.platform.util.DimensionUtils
import com.obvador.platform.core.ui.setButtonClassName
import com.obvador.platform.view.content.banner.model.BannerItem

/**
 * Image view that shows the image banner.
 *
 */
class ImageBannerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setButtonClassName()
    }

    /**
     * lateinit: spanCount and updateSize throw if they run before setImageBanner has stored a
     * banner.
     */
    private lateinit var imageBanner: BannerItem.Image
    private var marginLeft = 0
    private var marginTop = 0
    private var marginRight = 0
    private var marginBottom = 0

    private val spanCount: Int
        get() = if (imageBanner.isFeatured) {
            2
        } else {
            1
        }

    private fun BannerItem.Image.readMargins() {
        marginLeft = DimensionUtils.dpToPx(paddingLeft, context)
        marginTop = DimensionUtils.dpToPx(paddingTop, context)
        marginRight = DimensionUtils.dpToPx(paddingRight, context)
        marginBottom = DimensionUtils.dpToPx(paddingBottom, context)
    }

    private fun updateSize() {
        // Example: on a 1080 px screen with 16 px side margins, a normal banner gets 1080*1/2-32 =
        // 508 px and a featured one gets 1080*2/2-32 = 1048 px.
        val width =
            DimensionUtils.screenWidth(context) * spanCount / 2 - marginLeft - marginRight
        // The multiplication comes before the integer division to keep precision; a 400x300 banner
        // at width 508 gets height 300*508/400 = 381.
        val height = (imageBanner.height * width) / imageBanner.width
        layoutParams.height = height
        layoutParams.width = width

        requestLayout()
    }

    /**
     * The cast requires FrameLayout.LayoutParams, so the view must sit in a FrameLayout or this
     * throws.
     */
    private fun applyMargins() {
        (layoutParams as FrameLayout.LayoutParams).setMargins(
            marginLeft,
            marginTop,
            marginRight,
            marginBottom
        )
    }

    private fun setImage(banner: BannerItem.Image) {
        loadImage(banner.url)
    }

    fun setImageBanner(banner: BannerItem.Image?) {
        banner?.let {
            imageBanner = it

            imageBanner.readMargins()

            applyMargins()

            updateSize()

            setImage(it)
        }
    }
}
