package com.obvador.platform.component.product.selection.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Product entity that represents the json structure for a product Variation Form.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkForm(
    /**
     * id to identify form
     */
    val id: String?,
    /**
     * value the form represents
     */
    val value: String?,
    /**
     * swatch ðŸŽ¨ for the form
     */
    val swatch: String?,
    /**
     * customData for the form
     */
    val customData: Map<String, Any?>?
)
