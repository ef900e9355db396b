/*
 * Converts a domain Profile into a NetworkProfile for sending. It starts from a fresh instance
 * made by the factory, copies the fields one by one, and converts cookies with the injected cookie
 * mapper.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.data.network.factory.NetworkProfileFactory
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.mapper.Mapper
import javax.inject.Inject

class PoqProfileMapper @Inject constructor(private val networkProfileFactory: NetworkProfileFactory,
                                                 private val networkToDomainCookieMapper: CookieMapper
) : Mapper<NetworkProfile, Profile> {


    /**
     * The factory creates a new NetworkProfile on every call. The passed-in Profile is only read,
     * never changed.
     */
    override fun map(profile: Profile): NetworkProfile {
        val networkProfile = networkProfileFactory.createProfile()
        networkProfile.firstName = profile.firstName
        networkProfile.lastName = profile.lastName
        networkProfile.email = profile.email
        networkProfile.username = profile.username
        networkProfile.phone = profile.phone
        networkProfile.encryptedPassword = profile.encryptedPassword
        networkProfile.accessToken = profile.accessToken
        networkProfile.refreshToken = profile.refreshToken
        networkProfile.loyaltyCardNumber = profile.loyaltyCardNumber
        // Some names differ between the two models: the domain isExpressCheckout flag fills
        // expressCheckout, and isNewsletterSignUp fills isPromotion. Renaming either side needs
        // this pairing kept.
        networkProfile.expressCheckout = profile.isExpressCheckout
        networkProfile.isPromotion = profile.isNewsletterSignUp
        networkProfile.storeId = profile.storeId
        networkProfile.employeeId = profile.employeeId
        networkProfile.isBagMerged = profile.isBagMerged
        networkProfile.isBagMergedMessage = profile.isBagMergedMessage
        networkProfile.cookies = networkToDomainCookieMapper.toNetworkCookies(profile.cookies)
        return networkProfile
    }
}
