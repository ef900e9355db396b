package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Both lists are nullable. An absent key and an explicit JSON null both give null, not an empty
 * list.
 */
@Keep
@JsonClass(generateAdapter = true)
public data class NetworkPromotion(
    /**
     * List with all the badges applied on a product
     */
    val badges: List<String>?,

    /**
     * List with all the promotions applied on a product
     */
    val messages: List<String>?
)
