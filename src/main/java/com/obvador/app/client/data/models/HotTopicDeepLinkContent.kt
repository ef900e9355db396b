/*
 * Deep-link payload in which @Json maps the snake_case keys referral_type and referral_data, and
 * isInternal is the only non-nullable field.
 */
package com.obvador.app.client.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class HotTopicDeepLinkContent(
    @Json(name = "url")
    val url: String?,
    @Json(name = "isInternal")
    val isInternal: Boolean,
    @Json(name = "referral_type")
    val referralType: String?,
    @Json(name = "referral_data")
    val referralData: String?,
)
