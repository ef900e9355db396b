/*
 * Holds a saving as a numeric amount, its display string and a percentage, all optional.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkSaving(
        val amount: Float?,
        val amountFormatted: String?,
        val percent: Float?
)
