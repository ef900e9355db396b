/*
 * Reports whether the latest big-spin result belongs to a given campaign.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.domain.repository.BigSpinRepository
import kotlinx.coroutines.flow.firstOrNull

class IsBigSpinCompleted(
    private val bigSpinRepository: BigSpinRepository
) {

    suspend operator fun invoke(campaignId: Int): Boolean {
        // Only the first emission is checked, so the answer is false when the flow ends empty or
        // that first result has another campaignId.
        return bigSpinRepository.getBigSpinResults().firstOrNull()?.campaignId == campaignId
    }
}
