/*
 * Holds a store's optional identity and contact fields; Moshi builds its JSON adapter, and @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.obvador.app.client.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HotTopicFavoriteStore(
    val externalId: String?,
    val name: String?,
    val address: String?,
    val city: String?,
    val county: String?,
    val postCode: String?,
    val phone: String?
)
