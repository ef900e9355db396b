/*
 * Holds the body for the register call: optional credentials, a nested profile and a promotion
 * flag. Each property has a default, so an object can be built from any subset of its values.
 */
package com.obvador.app.client.data.network.api.account.models

import com.obvador.app.client.data.models.HotTopicNetworkCreateAccountEpsilonData
import com.obvador.app.platform.data.network.api.account.models.NetworkCredentials
import com.squareup.moshi.JsonClass

/**
 * isPromotion is a var and can be changed after construction, unlike credentials and profile.
 */
@JsonClass(generateAdapter = true)
data class HotTopicNetworkCreateAccountRequest(
    val credentials: NetworkCredentials? = null,
    val profile: HotTopicNetworkProfile? = null,
    var isPromotion: Boolean? = null
) {
    /**
     * allowDataSharing is the only non-null property here, and it defaults to true when not given.
     */
    @JsonClass(generateAdapter = true)
    data class HotTopicNetworkProfile(
        val firstName: String? = null,
        val lastName: String? = null,
        val email: String? = null,
        val phone: String? = null,
        val encryptedPassword: String? = null,
        val birthday: String? = null,
        val isPromotion: Boolean? = null,
        val allowDataSharing: Boolean = true,
        val customData: HotTopicNetworkCreateAccountEpsilonData? = null
    )
}
