/*
 * Groups loyalty calls that each need an Authentication. Two are write operations whose PoqResult
 * carries Unit, so only the outcome comes back, and one is a read that returns how-to-earn items.
 * Every method returns an RxJava Single.
 */
package com.obvador.app.client.domain.repository

import com.obvador.app.client.domain.model.ActivateHotCashRequest
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnItem
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnPayload
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface LoyaltyRepository {

    fun submitHowToEarnPayload(
        authentication: Authentication,
        loyaltyHowToEarnPayload: LoyaltyHowToEarnPayload
    ): Single<PoqResult<Unit, Notice>>

    fun activateHotCash(
        authentication: Authentication,
        activateHotCashRequest: ActivateHotCashRequest
    ): Single<PoqResult<Unit, Notice>>

    fun getHowToEarnItems(
        authentication: Authentication
    ): Single<PoqResult<List<LoyaltyHowToEarnItem>, Notice>>
}
