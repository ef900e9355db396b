/*
 * Turns the stream of cart item counts into the two LiveData values the badge binds to: whether it
 * shows, and the count as text. start resets both to hidden and "0", then subscribes, and adds the
 * subscription to the base class's disposables.
 */
package com.obvador.platform.cartbadge.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.platform.component.checkout.domain.interactor.ObserveCartItemsCount
import io.reactivex.rxkotlin.addTo

class CartBadgeViewModelImpl(
    private val observeCartItemsCount: ObserveCartItemsCount
) : BaseViewModel(), CartBadgeViewModel {

    /**
     * {@inheritDoc}
     */
    override val visible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * {@inheritDoc}
     */
    override val count: MutableLiveData<String> = MutableLiveData()

    override fun start() {
        super.start()
        visible.value = false
        count.value = "0"

        observeCartItemsCount.execute()
            .subscribe {
                updateCartBadge(it)
            }.addTo(disposables)
    }

    /**
     * For example, 3 items posts true and "3", while 0 posts false and "0"; postValue can be
     * called from any thread, unlike the value setter used in start.
     */
    private fun updateCartBadge(itemsCount: Int) {
        visible.postValue((itemsCount > 0))
        count.postValue(itemsCount.toString())
    }
}
