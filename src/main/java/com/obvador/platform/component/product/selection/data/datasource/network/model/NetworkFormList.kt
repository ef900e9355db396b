package com.obvador.platform.component.product.selection.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Product entity that represents the json structure for a product Variation Form.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkFormList(
    /**
     * name of the variation form
     */
    val name: String?,
    /**
     * variations for that form
     */
    val variations: List<NetworkForm>?,
    /**
     * preselected flag, specifies if user should have already a form selected
     */
    val preselected: Boolean?
)
