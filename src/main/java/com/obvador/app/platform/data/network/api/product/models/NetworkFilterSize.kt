/*
 * Holds one size filter option as two nullable strings, id and title, both starting null.
 */
package com.obvador.app.platform.data.network.api.product.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
open class NetworkFilterSize {

    var id: String? = null

    var title: String? = null
}
