/*
 * Keeps Airship tags in step with app state by collecting three Rx sources as flows. Each emission
 * goes to the tag handler as an add or a remove. The country loop also stores the code it tags, so
 * that code can be removed on the next change. Each collect suspends for as long as its source
 * keeps emitting.
 */
package com.obvador.app.platform.airship.tag

import com.obvador.app.platform.domain.interactor.countryconfig.ObservableCountryConfigProvider
import com.obvador.platform.component.checkout.domain.interactor.ObserveCartItemsCount
import com.obvador.platform.user.domain.interactor.ObserveIsUserLoggedIn
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.asFlow

class AirshipTagObserversImpl(
    private val tagHandler: AirshipTagHandler,
    private val observeCartItemsCount: ObserveCartItemsCount,
    private val observeIsUserLoggedIn: ObserveIsUserLoggedIn,
    private val observeCurrentCountryConfig: ObservableCountryConfigProvider,
    private val airshipLocalStorage: AirshipCountryStorage
) : AirshipTagObservers {
    override suspend fun syncCartItemCount() {
        observeCartItemsCount.execute().asFlow().collect {
            // Any nonzero count adds the abandoned cart tag: 3 items gives ADD, and 0 gives
            // REMOVE.
            val tagAction = if (it != 0) {
                TagAction.ADD
            } else {
                TagAction.REMOVE
            }
            tagHandler.handle(Tag.AbandonedCart(tagAction))
        }
    }

    override suspend fun syncCountryConfig() {
        observeCurrentCountryConfig.observeCountryConfig().asFlow().collect {
            // Removing the stored code first stops country tags piling up. With DE stored and a
            // new config of FR, this removes DE, adds FR and stores FR. If the same code arrives
            // again, it is removed and then re-added.
            airshipLocalStorage.getCountryCode()?.let { oldCountryCode ->
                tagHandler.handle(Tag.CountryCode(oldCountryCode, TagAction.REMOVE))
            }
            tagHandler.handle(Tag.CountryCode(it.countryIsoCode, TagAction.ADD))
            airshipLocalStorage.setCountryCode(it.countryIsoCode)
        }
    }

    override suspend fun syncLoginState() {
        observeIsUserLoggedIn().asFlow().collect {
            val tagAction = if (it) {
                TagAction.ADD
            } else {
                TagAction.REMOVE
            }
            tagHandler.handle(Tag.LoggedIn(tagAction))
        }
    }
}
