/*
 * Draws one carousel entry by resolving PoqUserGeneratedContentCarouselItemContent from Koin and
 * invoking it with the modifier, item and click callback.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem
import org.koin.java.KoinJavaComponent

@Composable
fun UserGeneratedContentCarouselItem(
    modifier: Modifier = Modifier,
    uiUserGeneratedContentItem: UserGeneratedContentItem,
    onClick: () -> Unit
) {
    // The resolved object is called as a function, and the lookup repeats on every recomposition.
    KoinJavaComponent.getKoin().get<PoqUserGeneratedContentCarouselItemContent>().invoke(modifier, uiUserGeneratedContentItem, onClick)
}
