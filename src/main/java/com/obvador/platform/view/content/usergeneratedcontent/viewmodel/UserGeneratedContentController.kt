/*
 * Contract implemented by PoqUserGeneratedContentViewModel: loadItem starts loading an id,
 * itemsState exposes every id's state, and the setters adjust an entry already loaded; uiStateFlow
 * carries one-off actions such as the one requestRefresh sends.
 */
package com.obvador.platform.view.content.usergeneratedcontent.viewmodel

import androidx.compose.foundation.lazy.LazyListState
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentAction
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface UserGeneratedContentController {
    val uiStateFlow: Flow<UserGeneratedContentAction>
    fun isItemLoaded(id: String): Boolean
    fun setItemSelected(id: String, selected: Boolean)
    fun setListState(id: String, listState: LazyListState)
    fun loadItem(id: String, request: UserGeneratedContentRequest)
    val itemsState: StateFlow<Map<String, UserGeneratedContentState>>
    fun requestRefresh()
    fun setPageIndex(id: String, index: Int)

}
