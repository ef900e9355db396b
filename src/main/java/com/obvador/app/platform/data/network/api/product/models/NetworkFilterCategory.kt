package com.obvador.app.platform.data.network.api.product.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * [NetworkFilterCategory] is the network model of a filter category.
 *
 */
@Keep
@JsonClass(generateAdapter = true)
open class NetworkFilterCategory {

    /**
     * Both properties stay null when their keys are absent from the JSON.
     */
    var id: String? = null

    var title: String? = null
}
