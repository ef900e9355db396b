/*
 * Reads and writes the user profile through ProfileApiService, and every request carries headers
 * that buildAuthenticationHeaders builds from the given Authentication. fetchProfile maps the
 * service result into a domain Profile result. saveProfile maps the Profile to its network form
 * and returns the update call's result unmapped.
 */
package com.obvador.platform.component.account.data.repository

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.apiservice.ProfileApiService
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.component.account.domain.repository.ProfileRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

internal class ProfileRepositoryImpl(
    private val profileApiService: ProfileApiService,
    private val authenticationHeadersFactory: HeaderProvider,
    private val networkToDomainProfilePoqResultMapper: Mapper<PoqResult<Profile, Notice>, PoqResult<NetworkProfile, Notice>>,
    private val domainToNetworkProfileMapper: Mapper<NetworkProfile, Profile>
) : ProfileRepository {

    /**
     * The mapper converts a result holding a NetworkProfile into one holding a domain Profile,
     * with the Notice type kept.
     */
    override fun fetchProfile(authentication: Authentication) = profileApiService
        .getProfile(buildAuthenticationHeaders(authentication))
        .map(networkToDomainProfilePoqResultMapper::map)

    /**
     * Only the outgoing body is converted. The return type is whatever updateProfile yields, with
     * no domain mapping.
     */
    override fun saveProfile(
        authentication: Authentication,
        profile: Profile
    ) = profileApiService.updateProfile(
        buildAuthenticationHeaders(authentication),
        domainToNetworkProfileMapper.map(profile)
    )

    /**
     * Both calls use this, so fetch and save send the same headers: the app id as a string, the
     * app identifier, the user's poqUserId and the user itself.
     */
    private fun buildAuthenticationHeaders(authentication: Authentication) =
        authenticationHeadersFactory.createHeaders(
            authentication.countryConfig.appId.toString(),
            authentication.countryConfig.appIdentifier,
            poqUserId = authentication.user.poqUserId,
            user = authentication.user
        )
}
