package com.obvador.app.platform.domain.product.models

import java.io.Serializable

/**
 * A [ProductColor] contains information about a color the [Product] is available in.
 *
 * @property id - the identifier of this product color.
 * @property productID - the identifier of the product this color is accessory of.
 * @property title - the title of the color.
 * @property imageUrl - the url of the image that this color is drawn in.
 * @property shortTitle - the shortTitle of the color.
 * @property externalID - used to identify the color in another service.
 * @property sortIndex - sorting index.
 * @property thumbnailUrl - the thumbnail url representing the color.
 */
data class ProductColor(
    val id: Int = 0,
    val productID: Int = 0,
    val title: String = "",
    val imageUrl: String = "",
    val shortTitle: String = "",
    val externalID: String = "",
    val sortIndex: Int = 0,
    val thumbnailUrl: String = "",
    val titleProduct: String = "",
    val price:Float = 0.0f,
    val specialPrice:Float = 0f,
    val hexCode:String = ""
) : Serializable {


    /**
     * The factory that helps creating a [ProductColor].
     */
    companion object ProductColorFactory {
        private val EMPTY = ProductColor()

        /**
         * Creates a [ProductColor], replacing null values with defaults.
         */
        fun create(
            id: Int?,
            productID: Int?,
            title: String?,
            imageUrl: String?,
            shortTitle: String?,
            externalID: String?,
            sortIndex: Int?,
            thumbnailUrl: String?,
            titleProduct:String?,
            price:Float?,
            specialPrice:Float?,
            hexCode:String?
        ): ProductColor {
            // Null arguments become zero, 0f or an empty string, matching the constructor
            // defaults, so a color created here from all-null input equals ProductColor().
            // Arguments are passed by name, so their order here may differ from the declaration.
            // For example, a null price and a null specialPrice both become 0f, which cannot be
            // told apart from a real zero price.
            return ProductColor(
                id = id ?: 0,
                productID = productID ?: 0,
                title = title ?: "",
                imageUrl = imageUrl ?: "",
                shortTitle = shortTitle ?: "",
                externalID = externalID ?: "",
                sortIndex = sortIndex ?: 0,
                titleProduct = titleProduct ?: "",
                price = price ?: 0.0f,
                specialPrice = specialPrice ?: 0f,
                thumbnailUrl = thumbnailUrl ?: "",
                hexCode = hexCode ?: ""
                )
        }
    }
}
