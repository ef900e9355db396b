/*
 * Fetches the how-to-earn loyalty items through the repository, using the user session read at
 * call time. The repository's Single result is returned unchanged.
 */
package com.obvador.app.client.domain.interactor

import com.obvador.app.client.domain.repository.LoyaltyRepository
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnItem
import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class LoyaltyTiersInteractor(
    private val getAuthentication: UserSessionProvider,
    private val loyaltyRepository: LoyaltyRepository
) {

    fun getLoyaltyTiers(): Single<PoqResult<List<LoyaltyHowToEarnItem>, Notice>> =
        loyaltyRepository.getHowToEarnItems(getAuthentication.getUserSession())
}
