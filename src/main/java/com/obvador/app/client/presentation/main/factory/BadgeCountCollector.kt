/*
 * Turns each map of deep-link badge counts into true only when the map's first value is above
 * zero, so an empty map gives false.
 */
package com.obvador.app.client.presentation.main.factory

import com.obvador.platform.component.links.domain.model.DeepLink
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the first badge count is positive
 */
class BadgeCountCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Map<DeepLink, Int>> {
    override suspend fun emit(value: Map<DeepLink, Int>) {
        val appLink = value.values.firstOrNull() ?: 0
        collector.emit(appLink > 0)
    }
}
