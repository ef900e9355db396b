/*
 * Describes what the content screen shows: either the Empty singleton, or Data, where every field
 * has a default, so a bare Data() holds an empty paging flow, no data, no list state and sound
 * off.
 */
package com.obvador.platform.view.content.usergeneratedcontent.model

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.PagingData
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

sealed interface UserGeneratedContentState {
    object Empty : UserGeneratedContentState

    data class Data(
        val pagingItems: Flow<PagingData<UserGeneratedContentItem>> = emptyFlow(),
        val data: UserGeneratedContentData? = null,
        val listState: LazyListState? = null,
        val isSoundEnabled: Boolean = false,
    ) : UserGeneratedContentState
}
