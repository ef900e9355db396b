package com.obvador.platform.core.ui.compose.pager

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.ui.graphics.Color
import org.koin.java.KoinJavaComponent.getKoin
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

/**
 * Draws the pager indicator registered in Koin, in the current content colour with the inactive
 * dots dimmed.
 */
@Composable
fun PoqHorizontalPagerIndicator(modifier: Modifier, count: Int, currentPage: Int, offSet: Float) {
    val activeColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
    getKoin().get<PoqHorizontalPagerIndicator>()
        .invoke(modifier, count, currentPage, offSet, activeColor, activeColor.copy(alpha = ContentAlpha.disabled))
}
