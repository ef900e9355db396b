package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Both values are boxed nullable types, so a review without a rating or count parses to null
 * instead of zero.
 */
@Keep
@JsonClass(generateAdapter = true)
public data class NetworkReview(

    /**
     * Product rating from all the reviews  comments
     */
    val rating: Float?,

    /**
     * Product count from all the reviews  comments
     */
    val count: Int?
)
