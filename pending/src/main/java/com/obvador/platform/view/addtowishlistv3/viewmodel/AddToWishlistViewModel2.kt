package com.obvador.platform.view.addtowishlistv3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.wishlistv3.domain.analytics.WishlistAnalyticsTracker
import com.obvador.platform.component.wishlistv3.domain.interactor.AddWishlistItemInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.ReplaceWishlistItem
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemIds
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class AddToWishlistViewModel2(
    private val addToWishlistUseCase: AddWishlistItemInteractor,
    private val removeFromWishlistUseCase: ReplaceWishlistItem,
    private val wishlistV3Tracker: WishlistAnalyticsTracker,
) : BaseViewModel(), AddToWishlistActions {

    // Ids whose add/remove request is still running
    private val wishlistItemIdsLoading = MutableLiveData<Set<WishlistItemIds>>(emptySet())
    /**
     * True while at least one add or remove request is pending, for example two concurrent
     * requests give true until both finish.
     */
    private val hasWishlistItems: LiveData<Boolean> = Transformations.map(wishlistItemIdsLoading) { it.isNotEmpty() }
    private val addedEvent = SingleEventLiveData<Unit>()
    private val removedEvent = SingleEventLiveData<Unit>()
    private val messageEvent = SingleEventLiveData<Notice>()

    private fun postError(notice: Notice) {
        messageEvent.postValue(notice)
    }

    private fun handleResult(
        result: PoqResult<Unit, Notice>,
        wishlistItemId: WishlistItemIds,
        onSuccess: () -> Unit,
    ) {
        // Events and analytics fire only on success; a failure posts its notice instead.
        if (result is PoqResult.Success) {
            onSuccess()
        } else if (result is PoqResult.Failure) {
            postError(result.error)
        }
        // Runs after either outcome, so a finished request never leaves its id in the loading set.
        // Any other result type still clears the id without an event.
        updateWishlistIds { it.remove(wishlistItemId) }
    }

    private fun updateWishlistIds(update: (MutableSet<WishlistItemIds>) -> Boolean) {
        // Copies into a new set so observers receive a fresh Set instance rather than a mutated
        // one. Setting value directly requires the main thread, which the observeOn above ensures.
        val currentIds = wishlistItemIdsLoading.value.orEmpty().toMutableSet()
        update(currentIds)
        wishlistItemIdsLoading.value = currentIds
    }

    private fun executeWishlistAction(
        wishlistItemId: WishlistItemIds,
        action: (WishlistItemIds) -> Single<PoqResult<Unit, Notice>>,
        onSuccess: () -> Unit
    ) {
        // Marks the id as loading before the request starts, so the view can show progress at
        // once; the id is cleared in handleResult on success or failure.
        updateWishlistIds { it.add(wishlistItemId) }
        action(wishlistItemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> handleResult(result, wishlistItemId, onSuccess) }
            .addTo(compositeDisposable)
    }

    override val messageEvent: SingleEventLiveData<Notice>
        get() = messageEvent

    fun getAddedEvent(): SingleEventLiveData<Unit> {
        return addedEvent
    }

    fun getRemovedEvent(): SingleEventLiveData<Unit> {
        return removedEvent
    }

    override val wishlistItemIdsLoading: MutableLiveData<Set<WishlistItemIds>>
        get() = wishlistItemIdsLoading

    override fun addToWishlist(wishlistItemIds: WishlistItemIds, name: String, price: Float) {
        executeWishlistAction(
            wishlistItemIds,
            addToWishlistUseCase::invoke,
        ) {
            // Posted before tracking, so observers get the event even if the tracker call throws.
            addedEvent.postValue(Unit)
            wishlistV3Tracker.addToWishlist(wishlistItemIds, name, price)
        }
    }

    override fun removeFromWishlist(wishlistItemIds: WishlistItemIds, name: String) {
        executeWishlistAction(wishlistItemIds, removeFromWishlistUseCase::invoke) {
            removedEvent.postValue(Unit)
            wishlistV3Tracker.removeFromWishlist(wishlistItemIds, name)
        }
    }
}
