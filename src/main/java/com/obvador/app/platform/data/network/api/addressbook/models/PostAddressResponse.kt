package com.obvador.app.platform.data.network.api.addressbook.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The answer to saving an address: the id the backend gave it.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PostAddressResponse(
    val id: Int?
)
