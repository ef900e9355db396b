/*
 * Keeps one state per content id and loads that state on request. loadItem resets the id to Empty,
 * asks the interactor for a paged item flow and a data flow, stores the paged flow mapped to UI
 * models, then starts one collector per id that writes each data emission into the same entry.
 * Every write goes through updateItemState, which builds a fresh map inside
 * MutableStateFlow.update. The sound, list-state and page-index setters change only entries
 * already in the Data state. requestRefresh sends a DismissAction through a buffered channel that
 * uiStateFlow reads.
 */
package com.obvador.platform.view.content.usergeneratedcontent.viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.usergeneratedcontent.domain.interactor.UgcRequestInteractor
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentData
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentItem
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.view.content.usergeneratedcontent.mapper.UserGeneratedContentPagingMapper
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentAction
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PoqUserGeneratedContentViewModel(
    private val getUserGeneratedContent: UgcRequestInteractor,
    private val domainToUiPagingUserGeneratedContentMapper: UserGeneratedContentPagingMapper
) : BaseViewModel(), UserGeneratedContentController {

    /**
     * Any entry counts as loaded in isItemLoaded, even Empty before data arrives.
     */
    override val itemsState = MutableStateFlow<Map<String, UserGeneratedContentState>>(value = emptyMap())
    /**
     * Buffered so trySend never suspends; when the buffer is full trySend fails and the action is
     * dropped.
     */
    private val eventChannel = Channel<UserGeneratedContentAction>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each action to only one collector, even when several collect.
     */
    override val uiStateFlow: Flow<UserGeneratedContentAction> = eventChannel.receiveAsFlow()
    /**
     * One collector job per id, so reloading an id can stop the earlier collector.
     */
    private val dataJobs = mutableMapOf<String, Job>()

    override fun isItemLoaded(id: String): Boolean = itemsState.value[id] != null

    override fun setItemSelected(id: String, selected: Boolean) {
        updateItemState(id) { state ->
            if (state is UserGeneratedContentState.Data)
                state.copy(isSoundEnabled = selected)
            else state
        }
    }

    override fun loadItem(id: String, request: UserGeneratedContentRequest) {
        // Resetting to Empty first makes loadPagingItems build a fresh Data holding only the new
        // pagingItems, dropping any earlier data, listState or sound flag.
        updateItemState(id) { UserGeneratedContentState.Empty }
        val ugc = getUserGeneratedContent.execute(request)
        loadPagingItems(id, ugc.items)
        collectData(id, ugc.data)
    }

    override fun setListState(id: String, listState: LazyListState) {
        updateItemState(id) { state ->
            if (state is UserGeneratedContentState.Data)
                state.copy(listState = listState)
            else state
        }
    }

    override fun requestRefresh() {
        // Only emits to uiStateFlow collectors; itemsState is not touched.
        eventChannel.trySend(UserGeneratedContentAction.DismissAction)
    }

    override fun setPageIndex(id: String, index: Int) {
        updateItemState(id) { state ->
            if (state is UserGeneratedContentState.Data && state.listState?.firstVisibleItemIndex != index)
                state.copy(listState = LazyListState(index))
            else state
        }
    }

    private fun collectData(id: String, dataFlow: Flow<UserGeneratedContentData>) {
        // Cancelling first stops an earlier flow for the same id from overwriting newer data.
        dataJobs[id]?.cancel()
        dataJobs[id] = viewModelScope.launch {
            // Runs until viewModelScope is cancelled or the id is loaded again; each emission replaces only the data field,
            // keeping pagingItems and listState.
            dataFlow.collect { data ->
                updateItemState(id) { state ->
                    if (state is UserGeneratedContentState.Data) state.copy(data = data)
                    else UserGeneratedContentState.Data(data = data)
                }
            }
        }
    }

    private fun loadPagingItems(id: String, items: Flow<PagingData<UserGeneratedContentItem>>) =
        updateItemState(id) { state ->
            if (state is UserGeneratedContentState.Data)
                state.copy(
                    pagingItems = items
                        .map(domainToUiPagingUserGeneratedContentMapper::map)
                        .cachedIn(viewModelScope)
                )
            else UserGeneratedContentState.Data(
                pagingItems = items
                    .map(domainToUiPagingUserGeneratedContentMapper::map)
                        .cachedIn(viewModelScope)
            )
        }

    // Replaces the state stored for the id; a null result leaves the existing entry untouched
    private fun updateItemState(
        id: String,
        update: (UserGeneratedContentState?) -> UserGeneratedContentState?
    ) {
        // update may rerun this lambda if another writer changed the map first, so the update
        // function can be called more than once.
        itemsState.update { currentPagingItemStates ->
            val currentState = currentPagingItemStates[id]
            // A copy is needed: StateFlow compares by equality, and a map with unchanged contents
            // (a null result) emits nothing.
            val newStates = currentPagingItemStates.toMutableMap()
            update(currentState)?.also { updatedState -> newStates[id] = updatedState }
            newStates
        }
    }
}
