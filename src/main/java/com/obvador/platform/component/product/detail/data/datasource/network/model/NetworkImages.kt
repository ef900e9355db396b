package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
* Network model of images.
*
* @property default [List] of [String] contains list of image links.
*/
@Keep
@JsonClass(generateAdapter = true)
data class NetworkImages(
   val default: List<String>?
)
