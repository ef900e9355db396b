package com.obvador.platform.core.ui.compose.pager

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.PagerState
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * Draws a horizontal pager indicator for a [PagerState].
 */
public interface InfiniteHorizontalPagerIndicatorHost : KoinAware {

    /**
     * Draw the pager indicator.
     *
     * @param modifier [Modifier] to be applied to the indicator.
     * @param pagerState The state of the pager.
     * @param count number of indicators
     * @param activeColor Active selected color for page
     * @param inactiveColor Inactive selected color for page
     * @param borderColor additional color of the indicators, may be null
     */
    @Composable
    public fun drawIndicator(
        modifier: Modifier,
        pagerState: PagerState,
        count: Int,
        activeColor: Color,
        inactiveColor: Color,
        borderColor: Color?,
    )
}
