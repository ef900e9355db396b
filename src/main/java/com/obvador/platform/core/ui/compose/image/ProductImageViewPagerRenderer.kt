/*
 * Contract for drawing a pager of product images from a caller-owned PagerState with one click
 * callback. PoqProductImageViewPager implements it, and ProductImageViewPager resolves it from
 * Koin.
 */
package com.obvador.platform.core.ui.compose.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.obvador.platform.core.ui.compose.KoinAware

interface ProductImageViewPagerRenderer : KoinAware {

    @Composable
    @ExperimentalPagerApi
    fun RenderPager(
        modifier: Modifier,
        pagerState: PagerState,
        images: List<String>,
        onImageClick: () -> Unit,
    )
}
