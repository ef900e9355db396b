package com.obvador.platform.core.ui.compose.pager

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.obvador.platform.core.ui.compose.appStyleState
import com.obvador.platform.core.ui.compose.toComposeColor
import org.koin.java.KoinJavaComponent

/**
 * A horizontal pager indicator drawn by the [InfiniteHorizontalPagerIndicatorHost] registered in Koin.
 *
 * @param modifier [Modifier] to be applied to the indicator.
 * @param pagerState The state of the pager.
 * @param count number of indicators
 * @param activeColor Active selected color for page
 * @param inactiveColor Inactive selected color for page
 * @param borderColor additional color of the indicators, may be null
 */
@Composable
@ExperimentalPagerApi
public fun InfiniteHorizontalPagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    count: Int = 5,
    activeColor: Color = appStyleState.current.colors.onPrimary.value.toComposeColor(),
    inactiveColor: Color = appStyleState.current.colors.onLight.value.toComposeColor(),
    borderColor: Color? = Color.Transparent,
) {
    // The host is fetched from the global Koin instance on every recomposition, so Koin must be
    // started and an InfiniteHorizontalPagerIndicatorHost bound before this is composed, or the
    // lookup throws.
    val horizontalPagerIndicatorHost = KoinJavaComponent.getKoin().get<InfiniteHorizontalPagerIndicatorHost>()
    // All arguments pass through unchanged; defaults such as the count of 5 and the transparent
    // border are applied here, not by the host.
    horizontalPagerIndicatorHost.drawIndicator(modifier, pagerState, count, activeColor, inactiveColor, borderColor)
}
