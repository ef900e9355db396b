/*
 * Renders a swipeable row of product images, with a page indicator laid over the bottom centre and
 * one click handler for the whole pager. Each page draws its image through ProductImage, so the
 * image renderer bound in Koin decides how a single page looks.
 */
package com.obvador.platform.core.ui.compose.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.obvador.platform.core.ui.compose.pager.PoqHorizontalPagerIndicator
import com.obvador.platform.core.ui.compose.pagerIndicatorBottomPadding

class PoqProductImageViewPager : ProductImageViewPagerRenderer {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun RenderPager(
        modifier: Modifier,
        pagerState: PagerState,
        images: List<String>,
        onImageClick: () -> Unit,
    ) {
        Box(modifier) {
            // The page count comes from the URL list, so an empty list gives a pager with no
            // pages. The click modifier sits on the pager itself, so a tap on any page fires the
            // same onImageClick. The interaction source is remembered so the ripple keeps its
            // state across recompositions.
            HorizontalPager(
                count = images.size,
                modifier = Modifier.clickable(
                    indication = ripple(),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = onImageClick,
                ),
                state = pagerState,
            ) { page ->
                ProductImage(url = images[page])
            }

            // The indicator reads the same pagerState as the pager, including the fractional page
            // offset, so it follows a drag as it happens instead of jumping only after a page
            // settles. It is declared after the pager, so it draws on top.
            PoqHorizontalPagerIndicator(
                modifier = Modifier
                    .padding(
                        bottom = pagerIndicatorBottomPadding(),
                    )
                    .align(Alignment.BottomCenter),
                count = pagerState.pageCount,
                currentPage = pagerState.currentPage,
                offSet = pagerState.currentPageOffset,
            )
        }
    }
}
