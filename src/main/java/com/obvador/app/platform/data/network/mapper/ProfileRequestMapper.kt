/*
 * Builds the network request for creating a profile out of domain AccountSettings, for the
 * CreateProfileRequestMapper contract. Contact details are converted by the injected profile
 * mapper, and credentials by a local helper. Parts left at their sentinel defaults are sent as
 * null instead of being mapped.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.account.models.NetworkCreateProfileRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkCredentials
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.domain.account.models.AccountSettings
import com.obvador.app.platform.domain.account.models.LoginCredentials
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.mapper.Mapper

import javax.inject.Inject

/**
 * This class belongs to the platform app.
 * Mapper used for translating [AccountSettings] into [NetworkCreateProfileRequest].
 */
class ProfileRequestMapper @Inject constructor(
        private val profileMapper: Mapper<NetworkProfile, Profile>) : CreateProfileRequestMapper {

    /**
     * Copies the username and password into a fresh NetworkCredentials.
     */
    private fun mapCredentials(credentials: LoginCredentials): NetworkCredentials {
        return NetworkCredentials().apply {
            username = credentials.username
            password = credentials.password
        }
    }

    override fun mapToCreateProfileRequest(createProfileRequest: AccountSettings): NetworkCreateProfileRequest {
        return NetworkCreateProfileRequest().also {
            // Uses reference identity, so only the Profile.EMPTY instance itself becomes null; an
            // equal but separate empty profile would still be mapped.
            it.profile = if (createProfileRequest.contactDetails === Profile.EMPTY) null else profileMapper.map(createProfileRequest.contactDetails)
            // Likewise, only the LoginCredentials.DEFAULT instance is left out as null.
            it.credentials = if (createProfileRequest.credentials === LoginCredentials.DEFAULT) null else mapCredentials(createProfileRequest.credentials)
            // The promotion flag is taken from the settings' isActive value.
            it.isPromotion = createProfileRequest.isActive
        }
    }

}
