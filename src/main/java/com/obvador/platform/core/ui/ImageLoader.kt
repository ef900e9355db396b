/*
 * Contract for loading images into an ImageView. Every option of loadImage defaults to null, so
 * callers pass only what they need, and GlideImageLoader maps each null to its own default.
 */
package com.obvador.platform.core.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy

interface ImageLoader {
    fun loadResource(view: ImageView, resId: Int)
    @Suppress("LongParameterList")
    fun loadImage(
        imageView: ImageView, url: String?,
        optionalPlaceholder: Drawable? = null,
        setPlaceholder: Boolean? = null,
        shimmerPlaceholder: Boolean? = null,
        animate: Boolean? = null,
        diskStrategy: DiskCacheStrategy? = null,
        circleCropTransform: Boolean? = null,
        imageReadyAction: (() -> Unit)? = null
    )
}
