/*
 * Mutable reward-details holder whose three nullable string properties start null until a
 * deserializer assigns them.
 */
package com.obvador.app.platform.data.network.api.product.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
open class NetworkRewardDetails {

    var code: String? = null
    var pricePerUnit: String? = null
    var title: String? = null
}
