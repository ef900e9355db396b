/*
 * Draws one product image by looking up the ProductImageRenderer bound in Koin on each call and
 * passing the arguments through. The aspect ratio defaults to the value from the core settings.
 */
package com.obvador.platform.core.ui.compose.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.settings.CoreSettingsHolder
import org.koin.java.KoinJavaComponent

@Composable
fun ProductImage(
    modifier: Modifier = Modifier,
    url: String,
    aspectRatio: Float = CoreSettingsHolder.settingsFactory().productImageAspectRatio,
) {
    // Rendering is delegated to the implementation registered in Koin
    val renderer: ProductImageRenderer = KoinJavaComponent.getKoin().get<ProductImageRenderer>()

    renderer.RenderImage(
        modifier = modifier,
        url = url,
        aspectRatio = aspectRatio,
    )
}
