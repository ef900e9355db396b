package com.obvador.platform.component.wishlist.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * (Data Transfer Object) Class that represents a network wishlist item v2 form.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkWishlistItemV2Form(
  val id: String?,
  val value: String?
)
