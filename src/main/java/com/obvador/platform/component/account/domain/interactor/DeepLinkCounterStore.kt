/*
 * Holds the counts in memory in a state flow, so a new collector first receives the current map.
 */
package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.component.links.domain.model.DeepLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DeepLinkCounterStore : DeepLinkCounter {

    /**
     * Starts empty; putting a count for a link that is already present replaces the earlier value.
     */
    private val counts = MutableStateFlow<Map<DeepLink, Int>>(emptyMap())

    override fun observeDeepLinkCounts(): Flow<Map<DeepLink, Int>> = counts

    override fun putDeepLinkCount(deepLink: DeepLink, count: Int) {
        val updated = counts.value.toMutableMap()
        updated[deepLink] = count
        counts.update { updated }
    }
}
