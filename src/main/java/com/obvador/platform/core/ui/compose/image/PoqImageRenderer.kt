/*
 * Defines the contract for drawing an image from a URL. PoqImage resolves it from Koin, and
 * PoqImageImpl supplies a Glide version with a shimmer.
 */
package com.obvador.platform.core.ui.compose.image

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment
import com.obvador.platform.core.ui.compose.KoinAware

public interface PoqImageRenderer : KoinAware {
    @Composable
    public fun renderImage(
        modifier: Modifier,
        url: String,
        alignment: Alignment,
        contentScale: ContentScale,
        onLoaded: ((Drawable) -> Unit)?,
        onFinished: (() -> Unit)?
    )
}
