/*
 * Backs the wishlist screen by loading, removing and clearing wishlist items through interactors
 * while keeping a local product list and observable screen flags in step with it. Each interactor
 * call switches to the main thread, and its response handler first resets the loading or
 * processing flag. On success the handler changes the product list and republishes it through
 * refreshState; on failure it maps the Notice to a string and emits it on the error stream. Every
 * subscription is added to the inherited compositeDisposable, and start must run before add-to-bag
 * events reach the bag view model.
 */
package com.obvador.platform.view.wishlist.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.bag.viewmodel.BagViewModel
import com.obvador.app.platform.presentation.wishlist.viewModel.WishListScreenViewModel
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.platform.component.wishlist.domain.analytics.WishlistAnalytics
import com.obvador.platform.component.wishlist.domain.interactor.DeleteWishlist
import com.obvador.platform.component.wishlist.domain.interactor.GetWishlist
import com.obvador.platform.component.wishlist.domain.interactor.RemoveWishlistItem
import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class WishlistViewModelImpl(
    private val addToBagViewModel: BagViewModel,
    private val addToBagObservable: Observable<Product>,
    private val getWishlist: GetWishlist,
    private val deleteWishlist: DeleteWishlist,
    private val deleteWishlistItem: RemoveWishlistItem,
    private val poqErrorToErrorStringMapper: Mapper<String, Notice>,
    private val wishlistItemsToProductsMapper: Mapper<List<Product>, List<WishlistItem>>,
    private val screenName: String,
    private val wishlistTracker: WishlistAnalytics
) : BaseViewModel(), WishListScreenViewModel {

    /**
     * loading is driven only by loadWishlist, while processing is shared by the remove and clear
     * calls, so the first of their responses to arrive resets it.
     */
    private val loading = ObservableBoolean()
    private val processing = ObservableBoolean()
    private val empty = ObservableBoolean()
    private val hasItems = ObservableBoolean()
    /**
     * Errors go out through a PublishSubject, so only observers subscribed when an error is
     * emitted receive it, and hide() keeps callers from emitting into it.
     */
    private val showErrorSubject = PublishSubject.create<String>()
    private val errorMessages = showErrorSubject.hide()
    /**
     * This list is the working copy that every success handler mutates, and refreshState hands
     * this same instance to productsLiveData.
     */
    private var products = mutableListOf<Product>()
    private val productsLiveData = MutableLiveData<List<Product>>()

    private fun clearItems() {
        products.clear()
        refreshState()
        wishlistTracker.clearWishlist()
    }

    private fun showError(error: Notice) =
        showErrorSubject.onNext(poqErrorToErrorStringMapper.map(error))

    /**
     * empty and hasItems are always set as opposites from the same list, so zero products gives
     * empty true and hasItems false.
     */
    private fun refreshState() {
        products.let {
            // LiveData.value must be set on the main thread, which holds here because every caller
            // runs after observeOn(mainThread).
            productsLiveData.value = it
            empty.set(it.isEmpty())
            hasItems.set(it.isNotEmpty())
        }
    }

    /**
     * Each product emitted is added to the bag under this screen's name until compositeDisposable
     * is disposed.
     */
    private fun observeAddToBag() {
        addToBagObservable.subscribe {
            addToBagViewModel.addToBag(it, screenName)
        }.addTo(compositeDisposable)
    }

    private fun processClearWishListResponse(poqResult: PoqResult<Unit, Notice>) {
        processing.set(false)
        // The local list is cleared only when the delete succeeds; a failure shows the error.
        if (poqResult is PoqResult.Success) clearItems()
        else if (poqResult is PoqResult.Failure) showError(poqResult.error)
    }

    private fun processGetWishListResponse(poqResult: PoqResult<List<WishlistItem>, Notice>) {
        // The flag is reset before branching, so the loading state ends on both success and
        // failure.
        loading.set(false)
        if (poqResult is PoqResult.Success) updateItems(poqResult.value)
        else if (poqResult is PoqResult.Failure) showError(poqResult.error)
    }

    private fun processRemoveResponse(poqResult: PoqResult<Unit, Notice>, product: Product) {
        processing.set(false)
        // The product is removed locally and tracked only when the delete succeeds, so a failed
        // delete keeps it on the screen.
        if (poqResult is PoqResult.Success) removeItem(product)
        else if (poqResult is PoqResult.Failure) showError(poqResult.error)
    }

    private fun removeItem(product: Product) {
        products.remove(product)
        refreshState()
        with(product) {
            wishlistTracker.removeFromWishlist(compatibilityId, externalID, compatibilityId, title)
        }
    }

    private fun updateItems(list: List<WishlistItem>) {
        // A successful load replaces the list instead of merging, so the screen shows exactly the
        // fetched items after mapping.
        products.clear()
        products.addAll(wishlistItemsToProductsMapper.map(list))
        refreshState()
    }

    override fun getHasItems() = hasItems

    override fun getEmpty() = empty

    override fun getProcessing() = processing

    override fun getAddToBagViewModel() = addToBagViewModel

    override fun getProducts() = productsLiveData

    override fun loadWishlist() {
        loading.set(true)
        getWishlist()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                processGetWishListResponse(it)
            }.addTo(compositeDisposable)
    }

    override fun getLoading() = loading

    override fun getErrorMessages() = errorMessages

    override fun start() {
        super.start()
        observeAddToBag()
    }

    override fun removeWishListItem(product: Product) {
        processing.set(true)
        // The item is identified remotely by compatibilityId and externalID, while the product
        // object itself is captured so the handler can remove that entry locally.
        deleteWishlistItem(product.compatibilityId, product.externalID)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { poqResult ->
                processRemoveResponse(poqResult, product)
            }.addTo(compositeDisposable)
    }

    override fun clearWishlist() {
        processing.set(true)
        deleteWishlist()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                processClearWishListResponse(it)
            }.addTo(compositeDisposable)
    }
}
