/*
 * Drives a paged product list screen: loadProductList builds a request, runs the interactor and
 * subscribes to its two Rx streams, which push listing pages into listingPagingData and list
 * metadata into productListData. A MediatorLiveData re-merges the latest pages and metadata
 * whenever either changes or the selection store emits, and the mapper turns the pair into
 * ProductListItem pages exposed as pagingItems. The metadata also feeds filters, sort options and
 * header data. Each new load clears compositeDisposable before adding its own subscriptions, so
 * only the newest request keeps feeding these values. Load states reported by the adapter become
 * the empty, loading and error flags.
 */
package com.obvador.platform.view.product.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.rxjava2.cachedIn
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.list.domain.interactor.GetProductListInteractor
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.list.domain.model.ProductListData
import com.obvador.platform.component.product.list.domain.model.SearchType
import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.product.list.mapper.PagedListingMapper
import com.obvador.platform.view.product.list.mapper.ProductListRequestFactory
import com.obvador.platform.view.product.list.model.ProductListItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlowable

/**
 * ViewModel for Product List screen.
 *
 * @param getProductList                          the interactor to get product lists.
 * @param domainToProductListItemMapper           the item mapper.
 * @param parametersToGetProductListRequestMapper the request mapper.
 * @param selectionHandler                        the selection handler.
 */
class ProductListViewModel(
    private val getProductList: GetProductListInteractor,
    private val domainToProductListItemMapper: PagedListingMapper,
    private val parametersToGetProductListRequestMapper: ProductListRequestFactory,
    override val selectionHandler: SelectedFormStore,
) : BaseViewModel(), ProductListViewModelContract {

    /**
     * Holds internal state if a search has been started (product list requested at least once).
     */
    private var searchStarted: Boolean = false

    /**
     * Written with postValue, so reading value right after a load may still return the previous
     * search type.
     */
    override val searchType: MutableLiveData<SearchType> = MutableLiveData()

    // Internal data for listings
    val listingPagingData = MutableLiveData<PagingData<Listing>>()

    // Internal data for product list data
    private val productListData = MutableLiveData<ProductListData>()

    /**
     * Yields empty paging data until the first listings arrive, or when the mapper returns null; a
     * null productListData is passed to the mapper as is.
     */
    private fun mergePagingAndData(
        listingPagingData: PagingData<Listing>?,
        productListData: ProductListData?,
    ): PagingData<ProductListItem> {
        return if (listingPagingData != null) {
            domainToProductListItemMapper.map(
                listingPagingData,
                productListData,
                selectionHandler,
            ) ?: PagingData.empty()
        } else {
            PagingData.empty()
        }
    }

    /**
     * cachedIn keeps the mapped pages in viewModelScope, so an observer that re-subscribes, for
     * example after a configuration change, gets the cached pages instead of restarting paging.
     */
    override val pagingItems: LiveData<PagingData<ProductListItem>> =
        Transformations.map(
            // Merger to combine listings and product list data
            MediatorLiveData<Pair<PagingData<Listing>?, ProductListData?>>().apply {
                // On a changed value on listingPagingData, productListData or the selections the
                // MediatorLiveData re-merges the latest listings and product list data
                addSource(listingPagingData) { listings ->
                    value = Pair(listings, productListData.value)
                }
                addSource(productListData) { productListData ->
                    value = Pair(listingPagingData.value, productListData)
                }
                // The emitted selections are ignored; the emission only triggers a re-merge, so
                // the mapper rebuilds items with the current selection state from the same pages
                // and data.
                addSource(
                    selectionHandler.selections.asFlowable().toLiveData(),
                ) {
                    value = Pair(listingPagingData.value, productListData.value)
                }
            },
        ) { mergePagingAndData(it.first, it.second) }
            .cachedIn(viewModelScope)

    // LoadingStates
    override val emptyState = MutableLiveData<Boolean>()
    override val loadingState = MutableLiveData<Boolean>()
    override val errorState = MutableLiveData<Boolean>()

    /**
     * initialFilters keeps the filters of the first data received after a search type change,
     * while availableFilters follows every update.
     */
    override val initialFilters: MutableLiveData<List<FilterOption>> = MutableLiveData()
    val availableFilters = MutableLiveData<List<FilterOption>>()

    override val selectedFilters = MutableLiveData<List<FilterOption>>()
    override val sortOptions: MutableStateFlow<List<SortOption>> = MutableStateFlow(listOf())

    override val selectedSortOption: MutableStateFlow<SortOption?> = MutableStateFlow(null)

    val headerData = MutableLiveData<Any>()

    /**
     * postValue lets the listings arrive on any thread; several quick posts before the main thread
     * runs deliver only the latest.
     */
    private fun handleListingList(listingList: PagingData<Listing>) {
        listingPagingData.postValue(listingList)
    }

    /**
     * Filters, sort options and header are posted, but productListData uses setValue, which
     * LiveData only allows on the main thread.
     */
    private fun handleProductListData(productListData: ProductListData) {
        applyProductListFilters(productListData)
        updateSortOptions(productListData)
        headerData.postValue(productListData.customData)
        this.productListData.value = productListData
    }

    /**
     * initialFilters is cleared only when the type differs from the current one, so reloading with
     * the same type keeps the first filters.
     */
    private fun applySearchType(type: SearchType) {
        if (searchType.value != type) {
            initialFilters.postValue(null)
        }
        searchType.postValue(type)

        // Remove all subscriptions in order to load a new setup of search data
        compositeDisposable.clear()
    }

    fun setSearchStarted(started: Boolean) {
        searchStarted = started
    }

    override val isSearchStarted: Boolean
        get() = searchStarted

    private fun applyProductListFilters(productListData: ProductListData) {
        if (initialFilters.value == null) {
            initialFilters.postValue(productListData.filters)
        }
        availableFilters.postValue(productListData.filters)
    }

    /**
     * Runs only when no option is selected yet and options exist; from [A, B(default)] it picks B,
     * and from [A, B] with no default it picks A.
     */
    private fun selectDefaultSortOption(productListData: ProductListData) {
        if (selectedSortOption.value == null && productListData.sortOptions.isNotEmpty()) {
            selectedSortOption.update {
                productListData.sortOptions.firstOrNull { it.isDefault } ?: productListData.sortOptions[0]
            }
        }
    }

    private fun updateSortOptions(productListData: ProductListData) {
        sortOptions.update { productListData.sortOptions }
        selectDefaultSortOption(productListData)
    }

    /**
     * Order matters: applySearchType clears the old subscriptions before the new ones are added at
     * the end. A null sortOption clears the selection, so the default is chosen again once new
     * data arrives.
     */
    override fun loadProductList(
        searchType: SearchType,
        sortOption: SortOption?,
        selectedFilters: List<FilterOption>,
        skipListing: Int?,
        customData: Any?,
    ) {
        loadingState.postValue(true)
        setSearchStarted(true)
        applySearchType(searchType)
        selectedSortOption.update { sortOption }
        this.selectedFilters.postValue(selectedFilters)

        val request = parametersToGetProductListRequestMapper.create(
            searchType = searchType,
            sortOption = sortOption,
            selectedFilters = selectedFilters,
            skipListing = skipListing,
            customData = customData,
        )

        // The result carries two separate streams, one for listing pages and one for list
        // metadata, each subscribed below.
        val listingList = getProductList.execute(request)

        // Caches the listing pages in the view model scope
        val listingsSubscription = listingList
            .listingList
            .cachedIn(viewModelScope)
            .subscribe(::handleListingList)

        val productListDataSubscription = listingList
            .productListData
            .subscribe(::handleProductListData)

        // Adds the listing and productListData subscriptions to the compositeDisposable
        compositeDisposable.addAll(listingsSubscription, productListDataSubscription)
    }

    /**
     * Empty means no UiListing among the adapter's items, even if items of other kinds are
     * present; loading and error reflect only the refresh state, not append or prepend.
     */
    override fun updateLoadStates(
        loadStates: CombinedLoadStates,
        datasetInAdapter: List<ProductListItem>,
    ) {
        emptyState.postValue(
            datasetInAdapter
                .filterIsInstance<ProductListItem.UiListing>()
                .isEmpty(),
        )
        loadingState.postValue(loadStates.refresh is LoadState.Loading)
        errorState.postValue(loadStates.refresh is LoadState.Error)
    }
}
