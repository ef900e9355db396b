/*
 * Copies a network referral event into a ReferralEvent field by field. Each missing name, referral
 * type or referral data becomes an empty string, so the domain fields are never null.
 */
package com.obvador.app.client.data.network.mapper.universallinks

import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksEvent
import com.obvador.app.client.domain.models.universallinks.ReferralEvent

class UniversalLinkEventMapperImpl : UniversalLinkEventMapper {
    override fun toDomainEvent(networkResolveUniversalLinksEvent: NetworkResolveUniversalLinksEvent): ReferralEvent =
        ReferralEvent(
            name = networkResolveUniversalLinksEvent.name ?: "",
            referralType = networkResolveUniversalLinksEvent.referralType ?: "",
            referralData = networkResolveUniversalLinksEvent.referralData ?: ""
        )
}
