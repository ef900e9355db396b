/*
 * Contract for drawing a single carousel item; implementations receive the modifier, the item to
 * show and the click callback, and must be composable.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem

interface PoqUserGeneratedContentCarouselItemContent : KoinAware {

    @Composable
    fun invoke(
        modifier: Modifier,
        uiUserGeneratedContentItem: UserGeneratedContentItem,
        onClick: () -> Unit,
    )
}
