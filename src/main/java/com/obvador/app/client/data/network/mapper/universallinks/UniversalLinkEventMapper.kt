package com.obvador.app.client.data.network.mapper.universallinks

import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksEvent
import com.obvador.app.client.domain.models.universallinks.ReferralEvent

/**
 * Implementations must always return an event, filling in missing fields rather than returning
 * null.
 */
interface UniversalLinkEventMapper {
    /**
     * Converts a [NetworkResolveUniversalLinksEvent] into a [ReferralEvent].
     *
     * @param networkResolveUniversalLinksEvent The network event to convert.
     *
     * @return The network universal link event converted into domain event.
     */
    fun toDomainEvent(networkResolveUniversalLinksEvent: NetworkResolveUniversalLinksEvent): ReferralEvent
}
