/*
 * Glide request listener that runs the optional callback when a load ends, whether it succeeds or
 * fails. Both methods return false, so Glide still sets the image or error drawable on the target
 * itself.
 */
package com.obvador.platform.core.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageReadyListener(private val onReady: (() -> Unit)?) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onReady?.invoke()
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Failure counts as ready too, so anyone waiting on the callback is released.
        onReady?.invoke()
        return false
    }
}
