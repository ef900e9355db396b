/*
 * Wraps a flow of badge-count maps; each collect subscribes to the source anew and passes every
 * map through BadgeCountCollector as a visibility flag.
 */
package com.obvador.app.client.presentation.main.factory

import com.obvador.platform.component.links.domain.model.DeepLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the badge counts to a visibility flag
 */
class BadgeVisibilityFlow(
    private val source: Flow<Map<DeepLink, Int>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BadgeCountCollector(collector))
    }
}
