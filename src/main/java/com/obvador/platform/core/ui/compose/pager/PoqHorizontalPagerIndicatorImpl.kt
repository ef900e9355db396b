/*
 * Draws a pager indicator as a row of inactive dots with one active dot laid over it and slid
 * along by pixel offset. Both public entry points, invoke for a raw page, offset and count, and
 * drawIndicator for a PagerState, end up in the private CustomHorizontalPagerIndicator, which does
 * all the drawing. drawIndicator first caps the dot count and wraps the current page so pagers
 * longer than the row reuse the same dots.
 */
package com.obvador.platform.core.ui.compose.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlin.math.abs
import kotlin.math.sign

/**
 * Serves both indicator interfaces with the same drawing routine, so both look alike.
 */
internal class PoqHorizontalPagerIndicatorImpl : PoqHorizontalPagerIndicator, InfiniteHorizontalPagerIndicatorHost {

    @Composable
    private fun CustomHorizontalPagerIndicator(
        modifier: Modifier,
        currentPage: Int,
        pageOffset: Float,
        pageCount: Int,
        pageMapper: (Int) -> Int = { it },
        activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
        inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
        dotWidth: Dp = 8.dp,
        dotHeight: Dp = dotWidth,
        spacing: Dp = dotWidth,
        shape: Shape = CircleShape,
    ) {
        // Dot width and spacing are turned into pixels here because the offset lambda below places
        // the active dot in pixels.
        val width = with(LocalDensity.current) { dotWidth.roundToPx() }
        val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }

        // Alignment.CenterStart pins the active dot's zero offset to the first dot of the row.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.CenterStart,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val dotModifier = Modifier
                    .size(width = dotWidth, height = dotHeight)
                    .background(color = inactiveColor, shape = shape)
                    .border(width = 1.dp, color = Color.Transparent, shape = shape)

                // Draws one inactive dot per page, and none when pageCount is zero or negative.
                repeat(pageCount) {
                    Box(dotModifier)
                }
            }

            // Drawn after the Row inside the same Box, so the active dot sits on top of the
            // inactive dots.
            Box(
                Modifier
                    .offset {
                        // Slides the active dot between the mapped current and next positions.
                        val position = pageMapper(currentPage)
                        // The sign of pageOffset picks the neighbour being scrolled toward:
                        // negative means the previous page, zero means the current page.
                        val nextPosition = pageMapper(currentPage + pageOffset.sign.toInt())
                        // With currentPage 2 and pageOffset -0.25, the neighbour is 1 and the
                        // position is (1 - 2) * 0.25 + 2 = 1.75. The upper bound is raised to at
                        // least 0 so the range stays valid when pageCount is 0.
                        val scrollPosition = ((nextPosition - position) * abs(pageOffset) + position)
                            .coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())
                        // At 16px per dot and 16px spacing, position 1.75 gives x = 32 * 1.75 =
                        // 56px.
                        IntOffset(((spacingPx + width) * scrollPosition).toInt(), 0)
                    }
                    .size(width = dotWidth, height = dotHeight)
                    .background(color = activeColor, shape = shape),
            )
        }
    }

    @Composable
    override operator fun invoke(
        modifier: Modifier,
        pageCount: Int,
        currentPage: Int,
        pageOffset: Float,
        activeColor: Color,
        inactiveColor: Color,
    ) {
        CustomHorizontalPagerIndicator(
            modifier = modifier,
            currentPage = currentPage,
            pageOffset = pageOffset,
            pageCount = pageCount,
            activeColor = activeColor,
            inactiveColor = inactiveColor,
        )
    }

    /**
     * Draws at most [count] dots for the pager's pages; past the last dot the active dot starts
     * again from the first.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun drawIndicator(
        modifier: Modifier,
        pagerState: PagerState,
        count: Int,
        activeColor: Color,
        inactiveColor: Color,
        borderColor: Color?,
    ) {
        // With count 5 and 12 pages, dots is 5, and page 7 shows as dot 7 % 5 = 2.
        val dots = minOf(count, pagerState.pageCount)
        // When dots is zero, nothing is drawn, and the modulo below never divides by zero.
        if (dots > 0) {
            invoke(modifier, dots, pagerState.currentPage % dots, pagerState.currentPageOffset, activeColor, inactiveColor)
        }
    }
}
