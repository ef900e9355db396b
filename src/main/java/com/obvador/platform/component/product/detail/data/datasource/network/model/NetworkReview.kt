/*
 * Holds a review summary: an optional rating and an optional review count.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkReview(val rating: Float?, val count: Int?)
