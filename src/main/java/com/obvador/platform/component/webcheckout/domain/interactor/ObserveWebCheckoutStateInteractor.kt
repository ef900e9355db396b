/*
 * Passes on the repository's stream of checkout events as it is, with no filtering, mapping or
 * session lookup; each call to observe asks the repository for its observable.
 */
package com.obvador.platform.component.webcheckout.domain.interactor

import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutEvent
import com.obvador.platform.component.webcheckout.domain.repository.WebCheckoutRepository
import io.reactivex.Observable

class ObserveWebCheckoutStateInteractor(
    private val webCheckoutRepository: WebCheckoutRepository
) : ObserveWebCheckoutState {

    override fun observe(): Observable<WebCheckoutEvent> {
        return webCheckoutRepository.observeStatus()
    }
}
