/*
 * Contract for assembling the network request that creates a profile from domain credentials and a
 * domain profile.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkCreateProfileRequest
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.component.account.domain.model.Profile

interface CreateProfileRequestMapper {
    fun createProfileRequest(
        credentials: Credentials,
        profile: Profile
    ): NetworkCreateProfileRequest
}
