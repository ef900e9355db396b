/*
 * Binding helpers for view visibility, background colour and images. Image loading is handed to an
 * ImageLoader fetched from the global Koin container on every call, so Koin must be started before
 * these run; the other helpers act directly on the view.
 */
@file:JvmName("ViewBindingsKt")

package com.obvador.app.platform.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvador.platform.core.ui.ImageLoader
import org.koin.java.KoinJavaComponent

public fun View.setBackgroundColorHex(colorHex: String?) {
    if (colorHex != null) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse; a null
        // colour leaves the background as it was.
        setBackgroundColor(Color.parseColor(colorHex))
    }
}

public fun setImageResourceByName(view: ImageView, resourceName: String) {
    val context = view.context
    val resources = context.resources
    // The name is lowercased before lookup, and getIdentifier returns 0 when no drawable of that
    // name exists in the app package.
    view.setImageResource(resources.getIdentifier(resourceName.lowercase(), "drawable", context.packageName))
}

public fun setImageFromResId(view: ImageView, resId: Int) {
    KoinJavaComponent.getKoin().get<ImageLoader>().loadResource(view, resId)
}

public fun ImageView.loadImage(
    url: String?,
    optionalPlaceholder: Drawable? = null,
    setPlaceholder: Boolean? = null,
    shimmerPlaceholder: Boolean? = null,
    animate: Boolean? = null,
    diskStrategy: DiskCacheStrategy? = DiskCacheStrategy.AUTOMATIC,
    circleCropTransform: Boolean? = null,
    imageReadyAction: (() -> Unit)? = null
) {
    // Every option is passed through unchanged; only the disk cache strategy has a non-null
    // default, AUTOMATIC.
    KoinJavaComponent.getKoin().get<ImageLoader>().loadImage(
        this,
        url,
        optionalPlaceholder,
        setPlaceholder,
        shimmerPlaceholder,
        animate,
        diskStrategy,
        circleCropTransform,
        imageReadyAction
    )
}

public fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

public fun View.setInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Shows the view, or hides it while keeping its space (the same as [setInvisible]).
 */
public fun View.setVisibleOrInvisible(visible: Boolean) = setInvisible(visible)

/**
 * Shows the view, or removes it from layout (the same as [setVisible]).
 */
public fun View.setVisibleOrGone(visible: Boolean) = setVisible(visible)

/**
 * Sets a drawable resource on the image view.
 */
public fun ImageView.setImageRes(resId: Int) {
    setImageResource(resId)
}
