/*
 * Shows a product image pager by resolving the ProductImageViewPagerRenderer bound in Koin and
 * passing its arguments through unchanged.
 */
package com.obvador.platform.core.ui.compose.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import org.koin.java.KoinJavaComponent

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ProductImageViewPager(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    images: List<String>,
    onImageClick: () -> Unit,
) {
    // Rendering is delegated to the implementation registered in Koin
    val renderer: ProductImageViewPagerRenderer = KoinJavaComponent.getKoin().get<ProductImageViewPagerRenderer>()

    // The caller creates and keeps pagerState, so it can read the current page after a swipe. The
    // renderer only draws from that state and never holds its own.
    renderer.RenderPager(
        modifier = modifier,
        pagerState = pagerState,
        images = images,
        onImageClick = onImageClick,
    )
}
