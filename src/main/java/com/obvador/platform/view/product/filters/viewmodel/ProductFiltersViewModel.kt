package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.obvador.core.presentation.livedata.PairLiveData
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.list.domain.analytics.CatalogueAnalyticsTracker
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.mapper.DomainToUiFiltersMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFiltersMapper
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.store.FilterGroupStore
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract

/**
 * The [ProductFiltersViewModel] takes care of the operations performed on the filters UI component.
 */
internal class ProductFiltersViewModel(
    private val productListViewModel: ProductListViewModelContract,
    override val filtersStore: FilterGroupStore,
    private val domainToUiFilterListMapper: DomainToUiFiltersMapper,
    private val getSelectedFilters: UiToDomainFiltersMapper,
    private val productListTracker: CatalogueAnalyticsTracker
) : BaseViewModel(), FiltersViewModel {

    private var subscribed: Boolean = false

    private var filtersSource: PairLiveData<List<FilterOption>, List<FilterOption>>? = null

    private val filtersLiveData: LiveData<List<FilterItem>> = filtersStore.getFilterGroups()

    private val refreshEvent = SingleEventLiveData<Unit>()

    private val hasFilters = filtersLiveData.map { filterGroups ->
        hasSelectedFilters(filterGroups)
    }

    override val filters = filtersLiveData

    override val hasSelection = hasFilters

    // This is true only after setSubscribed(true) or reset() has run.
    override val isApplying: Boolean
        get() = subscribed

    override val closeEvent: SingleEventLiveData<Unit> get() = refreshEvent

    /**
     * Sets whether it should subscribe to send the updates to the parent view model or not.
     *
     * @param isSubscribed True if it should subscribe to send the updates to the parent view model.
     */
    fun setSubscribed(isSubscribed: Boolean) {
        this.subscribed = isSubscribed
    }

    /**
     * Method used to publish selected filters to his subscribers.
     *
     * @param pair [Pair] of the [List] of initial [FilterOption]s and the [List] of selected [FilterOption]s to consume.
     */
    private fun publishSelectedFilters(pair: Pair<List<FilterOption>, List<FilterOption>>) {
        this.filtersStore.setFilterGroups(this.domainToUiFilterListMapper.toUiFilters(
            availableFilters = pair.first,
            selectedFilters = pair.second
        ))
    }

    private fun hasSelectedFilters(filterGroups: List<FilterItem>): Boolean {
        // Selection is derived by mapping back to domain filters; any mapped option counts as a
        // selection.
        return getSelectedFilters.toDomainFilters(filterGroups).isNotEmpty()
    }

    /**
     * Method used to check if the current selected filters and the given ones are the same.
     *
     * @param selectedFilters to check against.
     *
     * @return True if they both have the same filters, false otherwise.
     */
    private fun haveSameProducts(
        selectedFilters: List<FilterOption>,
        it: List<FilterOption>
    ): Boolean {
        return selectedFilters.size == it.size && selectedFilters.containsAll(it)
    }

    /**
     * Synchronize the selected filters in this view model and [ProductListViewModelContract].
     */
    private fun syncSelectedFilters() {
        // With no filter items yet, the sync does nothing.
        filters.value?.let { filterItems ->
            val selectedDomainFilters = getSelectedFilters.toDomainFilters(filterItems)
            // A null selection counts as empty, so with no selection and nothing picked no reload
            // happens.
            val currentFilters = productListViewModel.selectedFilters.value ?: emptyList()
            // Order is ignored and sizes must match, so [A, B] against [B, A] counts as unchanged
            // and triggers neither tracking nor a reload.
            if (!haveSameProducts(selectedDomainFilters, currentFilters)) {
                productListTracker.trackFilters(filterList = selectedDomainFilters)
                productListViewModel.loadProductList(
                    selectedFilters = selectedDomainFilters
                )
            }
        }
    }

    override fun clearSelection() {
        // With no initial filters loaded, clearing leaves the store as it is.
        productListViewModel.initialFilters.value?.let {
            this.filtersStore.setFilterGroups(this.domainToUiFilterListMapper.toUiFilters(
                availableFilters = it,
                selectedFilters = emptyList()
            ))
        }
    }

    /**
     * Applies the selected filters and emits the close event.
     */
    override fun apply() {
        // Sync runs before the close event, so the parent has the new selection before the close
        // is handled.
        syncSelectedFilters()
        refreshEvent.postValue(Unit)
    }

    override fun reset() {
        setSubscribed(true)

        // Drops the observer from any earlier source first, so repeated calls leave only one
        // source feeding the store and each update publishes once.
        filtersSource?.removeObserver(sourceObserver)

        // Emits the initial and selected filter lists as a pair; publishing rebuilds the whole UI
        // filter list from the two lists.
        val source = PairLiveData(
            productListViewModel.initialFilters,
            productListViewModel.selectedFilters
        )
        // Observed forever because there is no lifecycle owner here, so the observer stays
        // attached until the next reset or onCleared removes it.
        source.observeForever(sourceObserver)
        filtersSource = source
    }

    /**
     * Every emission overwrites the store, so choices not yet applied are replaced whenever either
     * source list changes.
     */
    private val sourceObserver: Observer<Pair<List<FilterOption>, List<FilterOption>>> = Observer {
        publishSelectedFilters(it)
    }

    override fun onCleared() {
        filtersSource?.removeObserver(sourceObserver)
        filtersSource = null
        super.onCleared()
    }
}
