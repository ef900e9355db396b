/*
 * Converts a received NetworkProfile into a domain Profile. It is the reverse of PoqProfileMapper:
 * scalar fields pass straight into Profile.create, cookies go through the cookie mapper, and a
 * custom Serializable payload is produced from the whole network profile.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ModelMapper
import java.io.Serializable
import javax.inject.Inject

class PoqProfileNetworkMapper @Inject constructor(private val customMapper: ModelMapper<Serializable, NetworkProfile>,
                                                       private val networkToDomainCookieMapper: CookieMapper
) : Mapper<Profile, NetworkProfile> {

    /**
     * Profile.create takes its arguments by position, so this order must match its parameter list.
     * Several neighbours share a type, such as the name, email and token strings, so a swap would
     * compile and misassign values without any error. isPromotion takes the slot that
     * PoqProfileMapper fills from isNewsletterSignUp.
     */
    override fun map(networkProfile: NetworkProfile): Profile {
        return Profile.create(
                networkProfile.firstName,
                networkProfile.lastName,
                networkProfile.email,
                networkProfile.username,
                networkProfile.phone,
                networkProfile.encryptedPassword,
                networkProfile.accessToken,
                networkProfile.refreshToken,
                networkProfile.loyaltyCardNumber,
                networkProfile.expressCheckout,
                networkProfile.isPromotion,
                networkProfile.storeId,
                networkProfile.employeeId,
                networkProfile.isBagMerged,
                networkProfile.isBagMergedMessage,
                networkToDomainCookieMapper.toDomainCookies(networkProfile.cookies),
                customMapper.map(networkProfile))

    }
}
