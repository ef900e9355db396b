/*
 * Data binding adapters that hide the toolbar and show the no-search-result view from the listing
 * state, and pass recommendation queries on to the recommended products view.
 */
package com.obvador.app.client.view.productlist

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.obvador.app.client.view.recommendedproducts.HotTopicRecommendedProductsView
import com.obvador.platform.component.product.list.domain.model.Filter

@BindingAdapter(value = ["listingIEmpty", "selectedFilters"], requireAll = false)
internal fun MaterialToolbar.setToolbarVisibility(isEmptyContent: Boolean?, selectedFilters: List<Filter>?) {
    // A missing isEmptyContent counts as false, so the toolbar hides only when content is empty
    // and selectedFilters is a non-null empty list.
    this.visibility = (
            (isEmptyContent ?: false) &&
                    selectedFilters?.isEmpty() == true
            ).run { if (this) View.GONE else View.VISIBLE }
}

@BindingAdapter(value = ["isLoadingFirstPage", "firstPageEmpty", "selectedFilters", "isError"], requireAll = false)
internal fun HotTopicNoSearchResultView.setNoSearchResultVisibility(
    isLoadingFirstPage: Boolean?,
    isEmptyContent: Boolean?,
    selectedFilters: List<Filter>?,
    isError: Boolean?
) {
    // Each flag must be set explicitly, so a null loading, emptiness or error state, or null
    // filters, hides the view.
    val showNoSearchResult = isLoadingFirstPage == false &&
            isEmptyContent == true &&
            isError == false &&
            selectedFilters?.isEmpty() == true
    setup(
        showNoSearchResultMessage = showNoSearchResult
    )
    this.visibility = if (showNoSearchResult) View.VISIBLE else View.GONE
}

/**
 * Both attributes are required, so this adapter runs only when isActive and productCardQuery are
 * both bound.
 */
@BindingAdapter(value = ["isActive", "productCardQuery"], requireAll = true)
internal fun HotTopicRecommendedProductsView.setRecommendedProducts(isActive: Boolean, query: String) {
    this.loadRecommendations(isActive, query)
}
