/*
 * Converts a possibly null network profile into a domain profile. Each field is read through safe
 * calls, and custom data is converted with an injected mapper.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.component.account.domain.model.Profile

internal class NetworkToDomainProfileMapper(
    private val customDataMapper: Mapper<Any, Map<String, Any>>
) : Mapper<Profile, NetworkProfile?> {
    /**
     * A null input still yields a Profile, with every field null.
     */
    override fun map(origin: NetworkProfile?) = Profile(
        firstName = origin?.firstName,
        lastName = origin?.lastName,
        email = origin?.email,
        phone = origin?.phone,
        isNewsletterEnabled = origin?.isNewsletterEnabled,
        customData = origin?.customData?.let {
            customDataMapper.map(it)
        }
    )
}
