/*
 * Keeps a live set of wishlist item ids whose add or remove request is still running, and reports
 * outcomes as one-shot events. Both public actions go through executeWishlistAction. It marks the
 * id as loading, runs the matching use case's Single, and then resumes on the main thread in
 * handleResult. There the id is cleared, and either the success callback runs or the failure
 * notice is posted. Subscriptions are added to the base class's compositeDisposable.
 */
package com.obvador.platform.view.addtowishlistv3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.wishlistv3.domain.analytics.WishlistAnalyticsTracker
import com.obvador.platform.component.wishlistv3.domain.interactor.AddWishlistItemInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.ReplaceWishlistItem
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class MainAddToWishlistViewModelImpl(
    private val addToWishlistUseCase: AddWishlistItemInteractor,
    private val removeFromWishlistUseCase: ReplaceWishlistItem,
    private val wishlistV3Tracker: WishlistAnalyticsTracker,
) : MainAddToWishlistViewModel() {

    // Ids whose add/remove request is still running
    private val loadingWishlistItemIds = MutableLiveData<Set<WishlistItemId>>(emptySet())
    private val hasPendingRequests: LiveData<Boolean> = Transformations.map(loadingWishlistItemIds) { it.isNotEmpty() }
    private val addedEvent = SingleEventLiveData<Unit>()
    private val removedEvent = SingleEventLiveData<Unit>()
    private val messages = SingleEventLiveData<Notice>()

    private fun postError(notice: Notice) {
        messages.postValue(notice)
    }

    /**
     * The id is removed from the loading set whatever the result is, so a failure never leaves an
     * item stuck as loading. A result that is neither Success nor Failure only clears the id.
     */
    private fun handleResult(
        result: PoqResult<Unit, Notice>,
        wishlistItemId: WishlistItemId,
        onSuccess: () -> Unit,
    ) {
        if (result is PoqResult.Success) {
            onSuccess()
        } else if (result is PoqResult.Failure) {
            postError(result.error)
        }
        updateWishlistIds { it.remove(wishlistItemId) }
    }

    /**
     * Copies the current set, applies the update and assigns the copy, so observers receive a new
     * Set instance. For example, {A} with B added becomes {A, B}. The Boolean returned by add or
     * remove is ignored. Because this uses the value setter, LiveData requires it to run on the
     * main thread.
     */
    private fun updateWishlistIds(update: (MutableSet<WishlistItemId>) -> Boolean) {
        val currentIds = loadingWishlistItemIds.value.orEmpty().toMutableSet()
        update(currentIds)
        loadingWishlistItemIds.value = currentIds
    }

    /**
     * The id is marked loading before subscribing, so observers see it before any result arrives.
     * observeOn(mainThread) keeps handleResult's setter call on the main thread. If the same id is
     * started twice at once, the set holds it only once, and the first completion clears it.
     */
    private fun executeWishlistAction(
        wishlistItemId: WishlistItemId,
        action: (WishlistItemId) -> Single<PoqResult<Unit, Notice>>,
        onSuccess: () -> Unit
    ) {
        updateWishlistIds { it.add(wishlistItemId) }
        action(wishlistItemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> handleResult(result, wishlistItemId, onSuccess) }
            .addTo(compositeDisposable)
    }

    override val messageEvent: SingleEventLiveData<Notice>
        get() = messages

    fun getAddedEvent(): SingleEventLiveData<Unit> {
        return addedEvent
    }

    fun getRemovedEvent(): SingleEventLiveData<Unit> {
        return removedEvent
    }

    override val wishlistItemIdsLoading: MutableLiveData<Set<WishlistItemId>>
        get() = loadingWishlistItemIds

    /**
     * Only on Success does it post addedEvent and then record the analytics add with the name and
     * price. A Failure only reaches messageEvent.
     */
    override fun addToWishlist(wishlistItemIds: WishlistItemId, name: String, price: Float) {
        executeWishlistAction(
            wishlistItemIds,
            addToWishlistUseCase::invoke,
        ) {
            addedEvent.postValue(Unit)
            wishlistV3Tracker.addToWishlist(wishlistItemIds, name, price)
        }
    }

    /**
     * Mirrors addToWishlist. On Success it posts removedEvent and tracks the removal by name,
     * without a price.
     */
    override fun removeFromWishlist(wishlistItemIds: WishlistItemId, name: String) {
        executeWishlistAction(wishlistItemIds, removeFromWishlistUseCase::invoke) {
            removedEvent.postValue(Unit)
            wishlistV3Tracker.removeFromWishlist(wishlistItemIds, name)
        }
    }
}
