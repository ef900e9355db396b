/*
 * Sets visibility and toolbar elevation for the list's views from nullable loading, content, error
 * and filter state. In each check a null flag counts as a condition that is not met.
 */
package com.obvador.platform.view.product.list.ui

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.core.ui.dpToPx

/**
 * The empty screen is visible only when the first page has loaded, the content is empty, there is
 * no error, and at least one filter is selected. For example, false, true, one filter and false
 * gives VISIBLE.
 */
fun EmptyScreen.applyEmptyScreenVisibility(
    isLoadingFirstPage: Boolean?,
    isEmptyContent: Boolean?,
    selectedFilters: List<FilterOption>?,
    isError: Boolean?
) {
    visibility = if (isLoadingFirstPage == false && isEmptyContent == true && isError == false) {
        if (selectedFilters.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    } else {
        View.GONE
    }
}

/**
 * This is the no-filter counterpart of the empty screen: it is visible only when selectedFilters
 * is a non-null empty list. A null list therefore hides both screens.
 */
fun NoSearchResultView.applyNoSearchResultVisibility(
    isLoadingFirstPage: Boolean?,
    isEmptyContent: Boolean?,
    selectedFilters: List<FilterOption>?,
    isError: Boolean?
) {
    visibility = if (isLoadingFirstPage == false && isEmptyContent == true && isError == false) {
        if (selectedFilters != null && selectedFilters.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    } else {
        View.GONE
    }
}

/**
 * Unlike the two screens, this check ignores the error flag.
 */
fun RecyclerView.applyRecyclerVisibility(isEmptyContent: Boolean?, isLoadingFirstPage: Boolean?) {
    visibility = if (isEmptyContent == false && isLoadingFirstPage == false) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * When filters exist, this view is shown and the toolbar is flattened to 0. With none, the view is
 * hidden and the toolbar gets 4dp of elevation converted to pixels.
 */
fun View.applyToolbarElevation(toolbar: Toolbar?, list: List<FilterOption>?) {
    if (list.isNullOrEmpty()) {
        toolbar?.elevation = context.dpToPx(4f)
        visibility = View.GONE
    } else {
        toolbar?.elevation = 0f
        visibility = View.VISIBLE
    }
}
