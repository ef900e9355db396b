package com.obvador.app.platform.data.network.api.product.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
open class NetworkProductSizeAttributes(
    var attributeId: String?,
    var optionId: String?
) {

    // True when either the attribute id or the option id is null or empty
    fun isEmpty(): Boolean = attributeId.isNullOrEmpty() || optionId.isNullOrEmpty()
}
