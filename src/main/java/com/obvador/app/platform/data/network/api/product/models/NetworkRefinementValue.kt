package com.obvador.app.platform.data.network.api.product.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One selectable value of a [NetworkRefinement]: its id and its label.
 */
@JsonClass(generateAdapter = true)
@Keep
open class NetworkRefinementValue {

    var id: String? = null
    var label: String? = null
}
