/*
 * Holds the wishlist screen's state as LiveData and fills it from Rx interactors. Loading the
 * wishlist subscribes to an item PagingData stream and a WishlistData stream and posts each
 * emission into a private LiveData. A mediator then pairs the latest items with the latest data
 * and maps them into UI entries for pagedItems, using the add-to-cart selection handler. Add,
 * remove and clear calls raise isLoadingMore, send analytics on success and post a Notice to
 * result on failure. Every Rx subscription goes into compositeDisposable.
 */
package com.obvador.platform.view.wishlistv3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.rxjava2.cachedIn
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.wishlistv3.domain.analytics.WishlistAnalyticsTracker
import com.obvador.platform.component.wishlistv3.domain.interactor.AddWishlistItemInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.DeleteWishlistInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveWishlistHasChanged
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveWishlistInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.RefreshWishlistItemsIds
import com.obvador.platform.component.wishlistv3.domain.interactor.ReplaceWishlistItem
import com.obvador.platform.component.wishlistv3.domain.model.DeleteWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.WishlistChange
import com.obvador.platform.component.wishlistv3.domain.model.WishlistData
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItem
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.formselection.handler.SelectionHandler
import com.obvador.platform.view.wishlistv3.mapper.DomainToUiWishlistMapper
import com.obvador.platform.view.wishlistv3.model.WishlistEntry
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class WishlistViewModel(
    private val getWishlist: ObserveWishlistInteractor,
    private val domainToUiWishlistMapper: DomainToUiWishlistMapper,
    override val addToCartHandler: SelectionHandler<WishlistVariant>,
    private val deleteWishlistUseCase: DeleteWishlistInteractor,
    private val removeFromWishlist: ReplaceWishlistItem,
    private val addToWishlist: AddWishlistItemInteractor,
    private val wishlistViewModelToGetWishlistRequestMapper: Mapper<GetWishlistRequest, WishlistViewModelContract>,
    private val wishlistViewModelToDeleteWishlistRequestMapper: Mapper<DeleteWishlistRequest, WishlistViewModelContract>,
    observeWishlistHasChanged: ObserveWishlistHasChanged,
    private val refreshWishlistItemsIdsUseCase: RefreshWishlistItemsIds,
    private val wishlistV3Tracker: WishlistAnalyticsTracker
) : WishlistViewModelContract, BaseViewModel() {

    override var isLoggedIn: Boolean = false

    private val listingPagingData: MutableLiveData<PagingData<WishlistItem>> = MutableLiveData()

    private val wishlistData: MutableLiveData<WishlistData> = MutableLiveData()

    /**
     * This initializer calls createWishlistPagingLiveData, which reads listingPagingData and
     * wishlistData. Those two fields must stay declared above this line, or they would still be
     * null when the mediator registers them as sources.
     */
    override val pagedItems: LiveData<PagingData<WishlistEntry>> = createWishlistPagingLiveData()

    override val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    override val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()

    override val isLoadingMore: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Receives the customData of each WishlistData emission, so its type is left as Any?.
     */
    val refreshedIdsLiveData: MutableLiveData<Any?> = MutableLiveData()

    override val removedItem: SingleEventLiveData<WishlistItemId> = SingleEventLiveData()

    override val result: SingleEventLiveData<Notice> = SingleEventLiveData()

    override val events: SingleEventLiveData<WishlistChange> = SingleEventLiveData()

    override fun submitPagedItems(loadStates: CombinedLoadStates, items: List<WishlistEntry>) {
        // All three flags use postValue, so they can be set from any thread and are applied later
        // on the main thread.
        isLoadingMore.postValue(loadStates.refresh is LoadState.Loading)
        isRefreshing.postValue(loadStates.refresh is LoadState.Error)
        // This is true when the list holds no WishlistEntry.WishlistItem entries, even if it holds
        // other entry types. For example, an empty list gives true.
        isLoading.postValue(items.filterIsInstance<WishlistEntry.WishlistItem>().isEmpty())
    }

    init {
        // Passes every wishlist change on to events as a one-shot value, for as long as this view
        // model lives.
        observeWishlistHasChanged()
            .subscribe {
                events.postValue(it)
            }
            .addTo(compositeDisposable)
    }

    override fun addItem(wishlistItemIds: WishlistItemId, name: String, price: Float) {
        // Only the failure path, through showError, sets this flag back to false.
        isLoadingMore.postValue(true)
        addToWishlist(wishlistItemIds)
            .subscribe {
                handleAddWishlistResult(it, wishlistItemIds, name, price)
            }.addTo(compositeDisposable)
    }

    override fun removeItem(wishlistItemIds: WishlistItemId, name: String) {
        isLoadingMore.postValue(true)
        removeFromWishlist(wishlistItemIds)
            .subscribe {
                handleDeleteWishlistItemResult(it, wishlistItemIds, name)
            }.addTo(compositeDisposable)
    }

    override fun loadWishlist() {
        // This is set before the request mapper is given this view model, so any read of
        // isLoggedIn during mapping sees true.
        isLoggedIn = true
        isLoadingMore.postValue(true)
        getWishlist(wishlistViewModelToGetWishlistRequestMapper.map(this))
            .subscribe { interactor ->
                mutableListOf<Disposable>().apply {
                    // The cachedIn call from rxjava2 caches each item stream in viewModelScope.
                    // Both inner subscriptions go into compositeDisposable, so they are disposed
                    // along with the outer one.
                    add(interactor.wishlistItemList.cachedIn(viewModelScope).subscribe { handleWishlistItem(it) })
                    add(interactor.wishlistData.subscribe { handleWishlistData(it) })
                }.let { compositeDisposable.addAll(*it.toTypedArray()) }
            }
            .addTo(compositeDisposable)

        // Starts an ID refresh at once, separate from the subscription above.
        refresh()
    }

    private fun handleAddWishlistResult(result: PoqResult<Unit, Notice>, wishlistItemIds: WishlistItemId, name: String, price: Float) {
        when (result) {
            is PoqResult.Success -> wishlistV3Tracker.addToWishlist(wishlistItemIds, name, price)
            is PoqResult.Failure -> showError(result.error)
        }
    }

    private fun handleDeleteWishlistItemResult(result: PoqResult<Unit, Notice>, wishlistItemIds: WishlistItemId, name: String) {
        when (result) {
            is PoqResult.Success -> {
                // The item ID is posted only after the interactor reports success. Observers
                // therefore never drop an item that is still stored.
                removedItem.postValue(wishlistItemIds)
                wishlistV3Tracker.removeFromWishlist(wishlistItemIds, name)
            }
            is PoqResult.Failure -> showError(result.error)
        }
    }

    private fun handleDeleteWishlistResult(result: PoqResult<Unit, Notice>) {
        when (result) {
            is PoqResult.Success -> wishlistV3Tracker.clearWishlist()
            is PoqResult.Failure -> showError(result.error)
        }
    }

    /**
     * Posts the notice before clearing isLoadingMore, so observers get the error with the loading
     * indicator turned off.
     */
    private fun showError(notice: Notice) {
        result.postValue(notice)
        isLoadingMore.postValue(false)
    }

    private fun handleWishlistData(wishlist: WishlistData) {
        // Posting here wakes the mediator in createWishlistPagingLiveData, which rebuilds
        // pagedItems with the newest items.
        wishlistData.postValue(wishlist)
        refreshedIdsLiveData.postValue(wishlist.customData)
    }

    private fun handleWishlistItem(listingPagingData: PagingData<WishlistItem>) {
        this.listingPagingData.postValue(listingPagingData)
    }

    override fun refresh() {
        // The interactor's result is ignored. The call only triggers the refresh, and any effect
        // reaches this view model through its other streams.
        refreshWishlistItemsIdsUseCase()
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Sends a delete-wishlist request built from this view model's current state and tracks a
     * clear on success.
     */
    override fun clearWishlist() {
        isLoadingMore.postValue(true)
        // The delete request is mapped from this view model's own state at the moment of the call.
        deleteWishlistUseCase(wishlistViewModelToDeleteWishlistRequestMapper.map(this))
            .subscribe { handleDeleteWishlistResult(it) }
            .addTo(compositeDisposable)
    }

    /**
     * When no items have arrived yet, this returns an empty PagingData, whatever the wishlist data
     * holds. WishlistData may still be null when it is passed on with the items. For example, if
     * items arrive before the data, the mapper receives (items, null).
     */
    private fun buildPagingData(listingPagingData: PagingData<WishlistItem>?, productListData: WishlistData?): PagingData<WishlistEntry> =
        listingPagingData
            ?.let { domainToUiWishlistMapper.map(it, productListData, addToCartHandler) }
            ?: PagingData.empty()

    // Rebuilds the paging data whenever the items, the wishlist data or the current selection change
    private fun createWishlistPagingLiveData(): LiveData<PagingData<WishlistEntry>> = MediatorLiveData<Pair<PagingData<WishlistItem>?, WishlistData?>>().apply {
        // Each source pairs its new value with the current value of the other LiveData. Whichever
        // stream emits first, the pair holds the latest of both.
        this.addSource(listingPagingData) { listingPagingData -> this.value = listingPagingData to wishlistData.value }
        this.addSource(wishlistData) { wishlistData -> this.value = listingPagingData.value to wishlistData }
        // The selection value itself is not used. A selection change only re-emits the current
        // pair, so the mapper runs again with the handler's new state. LATEST keeps only the
        // newest selection if emissions outrun the consumer.
        this.addSource(addToCartHandler.selectionStream.toFlowable(BackpressureStrategy.LATEST).toLiveData()) {
            this.value = listingPagingData.value to wishlistData.value
        }
    }.map { buildPagingData(it.first, it.second) }.cachedIn(viewModelScope)
}
