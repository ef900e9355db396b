/*
 * Carries a single required username, read and written as JSON by a Moshi adapter.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkMigrateUser(
    val username: String
)
