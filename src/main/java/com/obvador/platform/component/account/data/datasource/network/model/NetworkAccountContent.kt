/*
 * Carries one account content entry to and from JSON; every property is nullable, so its adapter
 * leaves any absent key as null.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
open class NetworkAccountContent(
    val title: String?,
    val link: String?,
    val pictureURL: String?,
    val width: Int?,
    val height: Int?,
    val type: Int?,
    val isAvailableForLoggedIn: Boolean?,
    val isAvailableForLoggedOut: Boolean?,
    val customData: Map<String, Any>?
)
