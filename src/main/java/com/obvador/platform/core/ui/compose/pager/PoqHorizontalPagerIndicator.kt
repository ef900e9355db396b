package com.obvador.platform.core.ui.compose.pager

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * Draws a row of page indicators with a highlighted indicator for the current page.
 *
 * @see [PoqHorizontalPagerIndicatorImpl].
 */
public interface PoqHorizontalPagerIndicator : KoinAware {

    /**
     * pageOffset is the signed fraction toward the neighbouring page; its sign picks the direction
     * the active indicator slides.
     */
    @Composable
    public operator fun invoke(
        modifier: Modifier,
        pageCount: Int,
        currentPage: Int,
        pageOffset: Float,
        activeColor: Color,
        inactiveColor: Color,
    )
}
