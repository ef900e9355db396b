/*
 * Submits a how-to-earn loyalty payload through the loyalty repository. The current user session
 * is read on each call and sent with it, and the Single result is returned unchanged.
 */
package com.obvador.app.client.domain.interactor

import com.obvador.app.client.domain.repository.LoyaltyRepository
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnPayload
import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class HowToEarnLoyaltyInteractor(
    private val getAuthentication: UserSessionProvider,
    private val loyaltyRepository: LoyaltyRepository
) {

    fun submitHowToEarn(loyaltyHowToEarnPayload: LoyaltyHowToEarnPayload): Single<PoqResult<Unit, Notice>> =
        loyaltyRepository.submitHowToEarnPayload(
            getAuthentication.getUserSession(),
            loyaltyHowToEarnPayload
        )
}
