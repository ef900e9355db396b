/*
 * Renders a carousel of user generated content by resolving a UserGeneratedContentScreenContent
 * from the global Koin container and handing it every argument unchanged. What the carousel looks
 * like comes from whichever implementation is registered. The lookup runs on each composition and
 * fails if no definition is registered.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentState
import org.koin.java.KoinJavaComponent

@Composable
fun UserGeneratedContentCarousel(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    state: UserGeneratedContentState,
    updateListState: (LazyListState) -> Unit = {},
    isVisible: (Boolean) -> Unit = {},
    itemClicked: (Int, UserGeneratedContentItem) -> Unit
) {
    val koin = KoinJavaComponent.getKoin()
    val contentScreen = koin.get<UserGeneratedContentScreenContent>()
    // The caller's itemClicked is forwarded as onItemClick, and the list-state and visibility
    // callbacks, which default to no-ops, pass through as given.
    return contentScreen.renderContentScreen(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        state = state,
        updateListState = updateListState,
        isVisible = isVisible,
        onItemClick = itemClicked
    )
}
