/*
 * Shows product images through PoqImage at a fixed aspect ratio.
 */
package com.obvador.platform.core.ui.compose.image

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public class PoqProductImage : ProductImageRenderer {
    @Composable
    override fun RenderImage(
        modifier: Modifier,
        url: String,
        aspectRatio: Float
    ) {
        // The modifier receives the inverse of the given ratio, so aspectRatio 1.5 yields
        // width:height 2:3, which is a portrait box.
        PoqImage(
            modifier = modifier
                .aspectRatio(1 / aspectRatio),
            url = url
        )
    }
}
