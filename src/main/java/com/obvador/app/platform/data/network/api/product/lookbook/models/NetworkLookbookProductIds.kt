/*
 * A mutable holder for three string identifiers of a lookbook product, each null until it is set.
 */
package com.obvador.app.platform.data.network.api.product.lookbook.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
open class NetworkLookbookProductIds {
    var colourGroupId: String? = null

    var externalId: String? = null

    var id: String? = null
}
