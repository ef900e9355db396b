/*
 * Per-button view model. setModel subscribes to whether the item's id is in the wishlist and
 * mirrors that into wishlistState on the main thread. isLoading and messageEvent come from the
 * shared main view model. onWishlistClick reads wishlistState to choose between remove and add, so
 * a click acts on the last state shown.
 */
package com.obvador.platform.view.addtowishlistv3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveWishlistContains
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Follows whether one item is in the wishlist and sends its add and remove requests through the
 * shared main view model.
 */
class AddToWishlistViewModelImpl(
    private val observeWishlistContains: ObserveWishlistContains,
    private val mainViewModel: MainAddToWishlistViewModel
) : AddToWishlistViewModel {

    private var model: AddToWishlistModel? = null
    /**
     * At most one subscription is alive at a time, because setModel and clearPending dispose the
     * previous one.
     */
    private var containsDisposable: Disposable? = null

    override val wishlistState = MutableLiveData(false)

    /**
     * Recomputed only when the shared loading set changes, using the model held at that moment; a
     * setModel call alone does not refresh it.
     */
    override val isLoading: LiveData<Boolean> =
        Transformations.map(mainViewModel.wishlistItemIdsLoading) { ids ->
            model?.let { it.wishlistItemId in ids } ?: false
        }

    override val messageEvent: LiveData<Notice>
        get() = mainViewModel.messageEvent

    override fun setModel(model: AddToWishlistModel?) {
        // Disposing first keeps emissions for the old item from overwriting the new item's state.
        clearPending()
        this.model = model
        if (model == null) {
            wishlistState.value = false
            return
        }
        containsDisposable = observeWishlistContains(model.wishlistItemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { wishlistState.value = it }
    }

    override fun onWishlistClick() {
        val model = model ?: return
        if (wishlistState.value == true) {
            mainViewModel.removeFromWishlist(model.wishlistItemId, model.name)
        } else {
            // A null price is tracked as 0F, for example a model with price null is added with 0F.
            mainViewModel.addToWishlist(model.wishlistItemId, model.name, model.price ?: 0F)
        }
    }

    override fun clearPending() {
        containsDisposable?.dispose()
        containsDisposable = null
    }
}
