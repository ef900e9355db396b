/*
 * Contract for drawing one product image from a URL at a given aspect ratio. ProductImage resolves
 * it from Koin.
 */
package com.obvador.platform.core.ui.compose.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

interface ProductImageRenderer : KoinAware {

    @Composable
    fun RenderImage(
        modifier: Modifier,
        url: String,
        aspectRatio: Float,
    )
}
