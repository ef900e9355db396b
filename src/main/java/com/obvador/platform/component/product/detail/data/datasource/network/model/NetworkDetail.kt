package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
* Network model of Product detail.
*
* @property brand [String] to show product brand.
* @property description [String] description of the product.
* @property descriptionRaw plain text information.
*/
@Keep
@JsonClass(generateAdapter = true)
data class NetworkDetail(
   val brand: String?,
   val description: String?,
   val descriptionRaw: String?
)
