/*
 * Holds a promotion's badge and message strings as two lists, either of which may be absent.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkPromotion(val badges: List<String>?, val messages: List<String>?)
