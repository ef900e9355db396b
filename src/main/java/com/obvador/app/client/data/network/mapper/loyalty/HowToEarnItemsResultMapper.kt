/*
 * Runs the item mapper on the value of a successful PoqResult and returns a failure as it is. This
 * way the Notice from the network call reaches the caller unchanged.
 */
package com.obvador.app.client.data.network.mapper.loyalty

import com.obvador.app.client.data.models.loyalty.NetworkLoyaltyHowToEarnItem
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

class HowToEarnItemsResultMapper(
    private val networkToDomainLoyaltyHowToEarnItemsMapper: HowToEarnItemsMapper,
) {
    fun mapItemsResult(poqResult: PoqResult<List<NetworkLoyaltyHowToEarnItem>, Notice>): PoqResult<List<LoyaltyHowToEarnItem>, Notice> =
        when (poqResult) {
            is PoqResult.Success -> PoqResult.Success(
                value = networkToDomainLoyaltyHowToEarnItemsMapper.mapItems(poqResult.value),
            )

            is PoqResult.Failure -> poqResult
        }
}
