/*
 * Holds the JSON body with required id, email and text strings and an optional free-form
 * customData value.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkReportUserGeneratedContentBody(
    val id: String,
    val email: String,
    val text: String,
    val customData: Any?
)
