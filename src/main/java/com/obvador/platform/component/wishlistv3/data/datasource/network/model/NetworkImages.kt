/*
 * Holds an item's default image list as read from JSON, null when absent.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class NetworkImages(
    val default: List<String>?
)
