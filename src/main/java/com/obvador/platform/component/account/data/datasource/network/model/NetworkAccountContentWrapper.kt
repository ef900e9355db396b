/*
 * Pairs an optional list of account content entries with an optional profile, as one JSON object.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class NetworkAccountContentWrapper(
    val content: List<NetworkAccountContent>?,
    val profile: NetworkProfile?
)
