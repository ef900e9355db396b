/*
 * Sends a hot cash activation request to the loyalty repository along with the current user
 * session. The Single's success or Notice result is returned unchanged.
 */
package com.obvador.app.client.domain.interactor

import com.obvador.app.client.domain.model.ActivateHotCashRequest
import com.obvador.app.client.domain.repository.LoyaltyRepository
import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class ActivateHotCashInteractor(
    private val getAuthentication: UserSessionProvider,
    private val loyaltyRepository: LoyaltyRepository
) {

    /**
     * The session is read each time this method is called, not when the object is built. Each
     * request therefore carries whichever session is current at that moment.
     */
    fun activateHotCash(activateHotCashRequest: ActivateHotCashRequest): Single<PoqResult<Unit, Notice>> {

        return loyaltyRepository.activateHotCash(
            getAuthentication.getUserSession(),
            activateHotCashRequest
        )
    }
}
