package com.obvador.app.platform.data.network.api.product.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * [NetworkFilterColour] is the network model of a filter colour.
 *
 */
@Keep
@JsonClass(generateAdapter = true)
open class NetworkFilterColour {

    /**
     * Both properties stay null when missing from the JSON.
     */
    var id: String? = null

    var title: String? = null
}
