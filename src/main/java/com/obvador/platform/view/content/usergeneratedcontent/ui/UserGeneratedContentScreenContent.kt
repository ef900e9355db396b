package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentState

/**
 * The screen body is bound through Koin so apps can supply their own layout while keeping these
 * callbacks.
 */
interface UserGeneratedContentScreenContent : KoinAware {
    /**
     * updateListState receives the list state so the caller can keep the scroll position. onItemClick
     * passes the position along with the model.
     */
    @Composable
    fun renderContentScreen(
        modifier: Modifier,
        title: String?,
        subtitle: String?,
        state: UserGeneratedContentState,
        updateListState: (listState: LazyListState) -> Unit,
        isVisible: (visible: Boolean) -> Unit,
        onItemClick: (position: Int, model: UserGeneratedContentItem) -> Unit,
    )
}
