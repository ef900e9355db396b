/*
 * Image view that places, sizes and fills itself from a HomeBanner. setHomeBanner is the entry
 * point: it stores the banner, converts the banner's dp margins to pixels, applies them to the
 * view's FrameLayout params, resizes the view to the banner's aspect ratio and then starts the
 * image load. The margin fields are state written by readMargins and read by the later steps, so
 * that order must hold. The view must already have FrameLayout layout params when a banner is set.
 */
package com.obvador.app.platform.presentation.main.banners.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.obvador.app.platform.domain.banners.models.HomeBanner
import com.obvador.app.platform.images.ImageLoader
import com.obvador.app.platform.utils.DisplayUtils
import com.obvador.platform.core.ui.BindingInflater

class HomeBannerImageView : AppCompatImageView {

    private lateinit var homeBanner: HomeBanner

    private var marginLeft: Int = 0
    private var marginTop: Int = 0
    private var marginRight: Int = 0
    private var marginBottom: Int = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        BindingInflater.bind(this)
    }

    private fun readMargins(homeBanner: HomeBanner) {
        marginLeft = DisplayUtils.dpToPx(homeBanner.marginLeft, context)
        marginTop = DisplayUtils.dpToPx(homeBanner.marginTop, context)
        marginRight = DisplayUtils.dpToPx(homeBanner.marginRight, context)
        marginBottom = DisplayUtils.dpToPx(homeBanner.marginBottom, context)
    }

    private fun resizeToAspectRatio() {
        // Each span is half the screen, less the horizontal margins. For example, a 1080 px screen
        // with a full-width banner (2 spans) and margins of 16 and 16 gives 2 * 1080 / 2 - 32 =
        // 1048.
        val width = (getSpanCount() * DisplayUtils.getScreenWidth(context) / 2) - marginLeft - marginRight
        // Multiplies before dividing, so the integer result keeps the banner's height-to-width
        // ratio with a single rounding step.
        val height = width * homeBanner.height / homeBanner.width
        layoutParams.height = height
        layoutParams.width = width
        requestLayout()
    }

    private fun applyMargins() {
        (layoutParams as FrameLayout.LayoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom)
    }

    private fun getSpanCount(): Int {
        return if (homeBanner.isFullWidth) 2 else 1
    }

    private fun setImage(homeBanner: HomeBanner) {
        ImageLoader.loadImage(this, homeBanner.imageUrl)
    }

    fun setHomeBanner(homeBanner: HomeBanner) {
        this.homeBanner = homeBanner
        this.readMargins(homeBanner)
        this.applyMargins()
        this.resizeToAspectRatio()
        this.setImage(homeBanner)
    }
}
