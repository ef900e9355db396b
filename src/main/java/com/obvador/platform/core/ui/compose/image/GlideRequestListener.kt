/*
 * Turns Glide's drawable request callbacks into two optional Kotlin lambdas: one receives the
 * loaded drawable and the other signals failure.
 */
package com.obvador.platform.core.ui.compose.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class GlideRequestListener(
    private val onFailed: (() -> Unit)?,
    private val onLoaded: ((Drawable) -> Unit)?
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        resource?.let {
            onLoaded?.invoke(it)
        }

        // Returning false lets Glide still deliver the resource to its target; returning true
        // would mean this listener consumed it.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onFailed?.invoke()
        // Returning false keeps Glide's own failure handling, such as setting an error drawable,
        // in place.
        return false
    }
}
