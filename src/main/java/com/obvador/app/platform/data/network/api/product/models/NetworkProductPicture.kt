package com.obvador.app.platform.data.network.api.product.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
open class NetworkProductPicture {
    /**
     * The product thumbnail url.
     */
    var thumbnailUrl: String? = null
    /**
     * The product picture url.
     */
    var url: String? = null
    /**
     * The product picture identifier.
     */
    var id: Int? = 0
    /**
     * The picture identifier.
     */
    var pictureID: Int? = 0
    /**
     * The picture sort position.
     */
    var sortIndex: Int? = 0
    /**
     * The product picture width.
     */
    var width: Int? = 0
    /**
     * The product picture height.
     */
    var height: Int? = 0
    /**
     * The product thumbnail picture width.
     */
    var thumbnailWidth:Int? = 0
    /**
     * The product thumbnail picture height.
     */
    var thumbnailHeight:Int? = 0
}
