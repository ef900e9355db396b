/*
 * Builds a profile-creation network request by passing the credentials and the profile through
 * their own injected mappers. It also derives request-level custom data from the credentials. The
 * three mappers are independent and run in argument order.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCreateProfileRequest
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.component.account.domain.model.Profile

internal class CreateProfileRequestMapperImpl(
    private val domainToNetworkCredentialsMapper: Mapper<NetworkCredentials, Credentials>,
    private val domainToNetworkProfileMapper: Mapper<NetworkProfile, Profile>,
    private val customDataMapper: Mapper<Map<String, Any>, Any>
) : CreateProfileRequestMapper {
    override fun createProfileRequest(credentials: Credentials, profile: Profile) =
        NetworkCreateProfileRequest(
            credentials = domainToNetworkCredentialsMapper.map(credentials),
            profile = domainToNetworkProfileMapper.map(profile),
            customData = customDataMapper.map(credentials)
        )
}
