/*
 * Holds one serializable product image with its size, sort position and a thumbnail's URL and
 * size, where every field defaults to zero or an empty string. The companion offers a shared empty
 * instance and a factory that maps nullable inputs onto those same defaults.
 */
package com.obvador.app.platform.domain.product.models

import java.io.Serializable

data class ProductPicture(
    val id: Int = 0,
    val pictureID: Int = 0,
    val sortIndex: Int = 0,
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val thumbnailUrl: String = "",
    val thumbnailWidth: Int = 0,
    val thumbnailHeight: Int = 0
) : Serializable {

    companion object {
        @JvmField
        val EMPTY = ProductPicture()

        fun create(id: Int?,
                   pictureID: Int?,
                   sortIndex: Int?,
                   url: String?,
                   width: Int?,
                   height: Int?,
                   thumbnailUrl: String?,
                   thumbnailWidth: Int?,
                   thumbnailHeight: Int?): ProductPicture {
            // Each null argument falls back to its default, so create(null, 5, null, ...) yields
            // pictureID 5 with every other field zero or empty.
            return ProductPicture(
                id = id ?: 0,
                pictureID = pictureID ?: 0,
                sortIndex = sortIndex ?: 0,
                url = url ?: "",
                width = width ?: 0,
                height = height ?: 0,
                thumbnailUrl = thumbnailUrl ?: "",
                thumbnailWidth = thumbnailWidth ?: 0,
                thumbnailHeight = thumbnailHeight ?: 0
            )
        }
    }
}
