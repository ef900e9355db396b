/*
 * Holds the author, link, icon and like count of one source, with nullable fields so missing JSON
 * keys are allowed.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkUserGeneratedContentSource(
  val type: String?,
  val userName: String?,
  val link: String?,
  val userIcon: String?,
  val likes: Int?,
  val customData: Map<String, Any>?
)
