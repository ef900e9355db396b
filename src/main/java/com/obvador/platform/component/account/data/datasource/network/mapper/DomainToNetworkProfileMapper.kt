/*
 * Converts a domain profile into its network form. The contact fields and the newsletter flag are
 * copied directly, and custom data goes through an injected mapper.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.component.account.domain.model.Profile

internal class DomainToNetworkProfileMapper(
    private val customDataMapper: Mapper<Map<String, Any>, Any>
) : Mapper<NetworkProfile, Profile> {
    override fun map(origin: Profile) = NetworkProfile(
        firstName = origin.firstName,
        lastName = origin.lastName,
        email = origin.email,
        phone = origin.phone,
        isNewsletterEnabled = origin.isNewsletterEnabled,
        customData = origin.customData?.let {
            // Runs only when custom data is present; a null value stays null and the mapper is
            // never called.
            customDataMapper.map(it)
        }
    )
}
