/*
 * Fetches the checkout summary by reading the current user session and passing it to the
 * repository, then returns the repository's Single without changing it.
 */
package com.obvador.platform.component.webcheckout.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.component.webcheckout.domain.repository.WebCheckoutRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class GetWebCheckoutInteractor(
    private val getAuthentication: UserSessionProvider,
    private val webCheckoutRepository: WebCheckoutRepository
) : GetWebCheckout {

    override fun execute(): Single<PoqResult<WebCheckout, Notice>> {
        // The session is read once, when execute is called, and that value is what the repository
        // receives.
        return webCheckoutRepository.getSummary(getAuthentication.getUserSession())
    }
}
