package com.obvador.platform.pagination.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Extension method that checks if the current state of loading is
 * empty and the class [LazyPagingItems] is not loading data.
 *
 * @return true if there is no data to show and the component
 * loading state is not currently loading data.
 */
fun LazyPagingItems<*>.isEmptyAndNotLoading(): Boolean {
    // All four conditions are required so an empty list is not reported while refresh is pending
    // or more pages could still arrive.
    return loadState.append.endOfPaginationReached &&
            loadState.prepend.endOfPaginationReached &&
            loadState.refresh is LoadState.NotLoading &&
            itemCount == 0
}

/**
 * Checks if the paging state is currently in error.
 *
 * @return True if the current state of the paging source
 * is in error.
 */
fun LazyPagingItems<*>.isRefreshError(): Boolean {
    // Only refresh errors count; append and prepend errors are handled by the state item
    // composables.
    return loadState.refresh is LoadState.Error
}

/**
 * Checks if the paging state is currently loading data.
 *
 * @return True if the current state of the paging source
 * is currently loading.
 */
fun LazyPagingItems<*>.isRefreshLoading(): Boolean {
    return loadState.refresh is LoadState.Loading
}

/**
 * Composable function used to manage the error and loading
 * states to be shown while prepending data to the lazy
 * list of generic [LazyPagingItems].
 *
 * This [Composable] simply defines conditions on which state
 * is it in order to render the appropriate result:
 *
 * 1. If it is loading, then the loading item will be shown.
 * 2. If there is an error, then show the error item.
 * 3. No item will be shown if both conditions fail.
 *
 * @param loadState The current load states of the paged data.
 * @param modifier The modifier to use on both the error and
 * loading item composables.
 * @param retry What to do when the error item's call to action
 * is clicked or touched.
 */
@Composable
fun PrependStateItems(
    loadState: CombinedLoadStates,
    modifier: Modifier = Modifier,
    retry: () -> Unit
) {
    // Loading is checked first; NotLoading renders nothing.
    when {
        // Equality works because LoadState.Loading is a singleton object, unlike Error, which
        // needs an is check.
        loadState.prepend == LoadState.Loading -> {
            PaginationLoadingItem(
                modifier = modifier,
            )
        }
        loadState.prepend is LoadState.Error -> {
            PaginationErrorItem(
                modifier = modifier,
                retry = retry
            )
        }
    }
}

/**
 * Composable function used to manage the error and loading
 * states to be shown while append data to the lazy list of
 * generic [LazyPagingItems].
 *
 * This [Composable] simply defines conditions on which state
 * is it in order to render the appropriate result:
 *
 * 1. If it is loading, then the loading item will be shown.
 * 2. If there is an error, then show the error item.
 * 3. No item will be shown if both conditions fail.
 *
 * @param loadState The current load states of the paged data.
 * @param modifier The modifier to use on both the error and
 * loading item composables.
 * @param retry What to do when the error item's call to action
 * is clicked or touched.
 */
@Composable
fun AppendStateItems(
    loadState: CombinedLoadStates,
    modifier: Modifier = Modifier,
    retry: () -> Unit
) {
    when {
        // Same ordering as prepend: loading wins, NotLoading renders nothing.
        loadState.append == LoadState.Loading -> {
            PaginationLoadingItem(
                modifier = modifier
            )
        }
        loadState.append is LoadState.Error -> {
            PaginationErrorItem(
                modifier = modifier,
                retry = retry
            )
        }
    }
}
