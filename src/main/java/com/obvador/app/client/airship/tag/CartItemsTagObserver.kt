/*
 * Turns sign-up and cart-count changes into tag events and passes every other observer call to the
 * delegate. Each onSignUp call adds the SignedUp tag. observeCartItems suspends while it collects
 * the cart count, and applies two tags for each emitted count.
 */
package com.obvador.app.client.airship.tag

import com.obvador.app.platform.airship.tag.AirshipTagObservers as BaseAirshipTagObservers
import com.obvador.app.platform.airship.tag.TagAction
import com.obvador.platform.component.checkout.domain.interactor.ObserveCartItemsCount
import kotlinx.coroutines.rx2.asFlow

internal class CartItemsTagObserver(
    private val delegate: BaseAirshipTagObservers,
    private val tagHandler: TagEventHandler,
    private val observeCartItemsCount: ObserveCartItemsCount
) : AirshipTagObservers, BaseAirshipTagObservers by delegate {

    override fun onSignUp() {
        tagHandler.applyTag(TagEvent.SignedUp(TagAction.ADD))
    }

    override suspend fun observeCartItems() {
        // A count of 0 removes both ItemsInBag and NotCompletedCheckout, and any other count, such
        // as 3, adds both, so the two tags always change together.
        observeCartItemsCount.execute().asFlow().collect {
            tagHandler.applyTag(
                TagEvent.ItemsInBag(
                    if (it != 0) TagAction.ADD else TagAction.REMOVE
                )
            )
            tagHandler.applyTag(
                TagEvent.NotCompletedCheckout(
                    if (it != 0) TagAction.ADD else TagAction.REMOVE
                )
            )
        }
    }
}
