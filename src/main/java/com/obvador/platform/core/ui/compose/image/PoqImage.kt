/*
 * Gives callers one entry point for showing an image from a URL string and hands all drawing to
 * the PoqImageRenderer bound in Koin, so callers never depend on the implementation.
 */
package com.obvador.platform.core.ui.compose.image

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import org.koin.java.KoinJavaComponent

@Composable
public fun PoqImage(
    modifier: Modifier = Modifier,
    url: String,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    onLoaded: ((Drawable) -> Unit)? = null,
    onFinished: (() -> Unit)? = null
) {
    // The renderer is resolved from global Koin on each recomposition. In PoqImageImpl, onFinished
    // fires only when loading fails.
    KoinJavaComponent.getKoin().get<PoqImageRenderer>().renderImage(
        modifier = modifier,
        url = url,
        alignment = alignment,
        contentScale = contentScale,
        onLoaded = onLoaded,
        onFinished = onFinished
    )
}
