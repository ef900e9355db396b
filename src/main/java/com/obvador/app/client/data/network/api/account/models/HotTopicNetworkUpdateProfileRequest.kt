/*
 * Request body for a profile update whose JSON form comes from the Moshi adapter generated by the
 * annotation; only email is required, and every other field defaults to null.
 */
package com.obvador.app.client.data.network.api.account.models

import com.obvador.app.client.data.models.HotTopicNetworkUpdateAccountEpsilonData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotTopicNetworkUpdateProfileRequest(
    val email: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val isPromotion: Boolean? = null,
    val birthday: String? = null,
    val phone: String? = null,
    val customData: HotTopicNetworkUpdateAccountEpsilonData? = null
)
