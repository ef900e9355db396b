/*
 * Combines required credentials and profile with an optional custom data map into one JSON object.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkCreateProfileRequest(
	val credentials: NetworkCredentials,
	val profile: NetworkProfile,
	val customData: Map<String, Any>?
)
