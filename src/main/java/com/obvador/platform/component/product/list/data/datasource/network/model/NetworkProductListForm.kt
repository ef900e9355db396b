/*
 * Holds one product list form entry as nullable id, value, swatch and free-form custom data.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkProductListForm(

    val id: String?,

    val value: String?,

    val swatch: String?,

    val customData: Map<String, Any>?
)
