package com.obvador.platform.view.product.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.component.product.list.domain.model.SearchType
import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.product.list.model.ProductListItem
import kotlinx.coroutines.flow.StateFlow

/**
 * Product List ViewModel.
 */
interface ProductListViewModelContract {

    /**
     * The paged items of the current product list.
     */
    val pagingItems: LiveData<PagingData<ProductListItem>>

    /**
     * Empty state for a product list.
     */
    val emptyState: LiveData<Boolean>

    /**
     * Loading state for a product list.
     */
    val loadingState: LiveData<Boolean>

    /**
     * Error state for a product list.
     */
    val errorState: LiveData<Boolean>

    /**
     * Filter options related to the current product list.
     */
    val initialFilters: LiveData<List<FilterOption>>

    /**
     * Search type of the current product list.
     */
    val searchType: LiveData<SearchType>

    /**
     * Filters selected for the current product list.
     */
    val selectedFilters: LiveData<List<FilterOption>>

    /**
     * Sort options related to the current product list.
     */
    val sortOptions: StateFlow<List<SortOption>>

    /**
     * Option chosen to order the current product list.
     */
    val selectedSortOption: StateFlow<SortOption?>

    /**
     * Handler to process any product selection
     */
    val selectionHandler: SelectedFormStore

    /**
     * Whether a product list load has already been started
     */
    val isSearchStarted: Boolean

    /**
     * Retrieves a list of products based on the current configuration of the product list.
     *
     * @param searchType        the [SearchType] for the product list.
     * @param sortOption        the sort option to apply in the product list.
     * @param selectedFilters   the filters to apply in the product list.
     * @param skipListing       the number of listings to skip for the product list.
     * @param customData        the custom data for the product list request.
     */
    fun loadProductList(
        searchType: SearchType = this.searchType.value!!,
        sortOption: SortOption? = this.selectedSortOption.value,
        selectedFilters: List<FilterOption> = this.selectedFilters.value ?: emptyList(),
        skipListing: Int? = null,
        customData: Any? = null,
    ): Unit

    /**
     * Updates all loading state items
     *
     * @param loadStates            The [CombinedLoadStates] for the PagingData.
     * @param datasetInAdapter      The current dataset of the PagingData.
     */
    fun updateLoadStates(loadStates: CombinedLoadStates, datasetInAdapter: List<ProductListItem>)
}
