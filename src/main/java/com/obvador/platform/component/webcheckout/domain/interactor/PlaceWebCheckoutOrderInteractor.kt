/*
 * Places a web checkout order by pairing it with the current user session and handing both to the
 * repository, whose Single of Unit or Notice is returned unchanged.
 */
package com.obvador.platform.component.webcheckout.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder
import com.obvador.platform.component.webcheckout.domain.repository.WebCheckoutRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class PlaceWebCheckoutOrderInteractor(
    private val getAuthentication: UserSessionProvider,
    private val webCheckoutRepository: WebCheckoutRepository
) : PlaceWebCheckoutOrder {

    override fun execute(webCheckoutOrder: WebCheckoutOrder): Single<PoqResult<Unit, Notice>> {
        // The session is read when execute is called, before anything subscribes to the returned
        // Single.
        return webCheckoutRepository.placeOrder(getAuthentication.getUserSession(), webCheckoutOrder)
    }
}
