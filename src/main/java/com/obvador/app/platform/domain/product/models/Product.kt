package com.obvador.app.platform.domain.product.models

import com.obvador.app.platform.util.CollectionUtils
import java.io.Serializable

/**
 * Data class representing a product.
 *
 * @property id the id of the product
 * @property title the title of the product
 * @property brand the name of the brand
 * @property body The body text of the product.
 * @property sizeGuide The link for the image that contains the size guide
 * @property productPrice the price of the product
 * @property productRating the rating counts (number of stars) and general information about the
 *                         rating.
 * @property url The URL of the product
 * @property videoUrl The URL of a video of the product
 * @property thumbnailUrl The url of the product thumbnail representation
 * @property isFavourite - a boolean value that represents if a product is marked as a favourite or
 * not
 * @property productSizes the list with product sizes available.
 * @property productPictures the list with product pictures available.
 * @property productColors the list with the available colors of this product.
 * @property relatedProductIDs a list with related products.
 * @property relatedExternalProductIDs a list of products not in the backend.
 * @property reward details of the product related to point rewards.
 * @property externalID Used to map with other services.
 * @property custom object which can have any unspecified fields(methods/parameters).
 */
@Suppress("unused")
data class Product(
    var id: Int = 0,
    var title: String = "",
    val brand: String = "",
    val body: String = "",
    val sizeGuide: String = "",
    val productPrice: ProductPrice = ProductPrice.EMPTY,
    val productRating: ProductRating = ProductRating.FACTORY.default,
    val url: String = "",
    val videoUrl: String = "",
    var thumbnailUrl: String = "",
    var isFavourite: Boolean = false,
    val productSizes: List<ProductSize> = listOf(),
    val productPictures: List<ProductPicture> = listOf(),
    val productColors: List<ProductColor> = listOf(),
    val relatedProductIDs: List<Int> = listOf(),
    val relatedExternalProductIDs: List<String> = listOf(),
    val reward: RewardDetails = RewardDetails.EMPTY,
    var externalID: String = "",
    val compatibilityId: String = "",
    val colorGroupId: String? = null,
    val productURL: String = "",
    val color: String = "",
    val promotion: String = "",
    val isHasMoreColors: Boolean = false,
    var isPromotionIsExpanded: Boolean = false,
    val isBadge: Boolean = false,
    val description: String = "",
    val isInStock: Boolean = false,
    val custom: Serializable? = null
) : Serializable {

    /**
     * True when either the internal ID list or the external ID list has entries. The two lists are
     * checked independently, so a product with only external related IDs still counts.
     */
    fun hasRelatedProducts(): Boolean {
        return !CollectionUtils.isEmpty(relatedProductIDs) || !CollectionUtils.isEmpty(relatedExternalProductIDs)
    }

    val isOrderable: Boolean
        get() = CollectionUtils.isEmpty(productSizes) || !isInStock

    /**
     * Out-of-range and negative indexes return ProductSize.FACTORY.empty instead of throwing. For
     * example, with two sizes, index 2 or -1 gives the empty size, so callers need no bounds
     * check.
     */
    fun getProductSize(index: Int): ProductSize {
        return productSizes.getOrNull(index) ?: ProductSize.FACTORY.empty
    }

    /**
     * Factory for products.
     */
    companion object ProductFactory {
        private val EMPTY = Product()

        /**
         * Creates a new product, replacing null values with defaults.
         */
        @Suppress("LongParameterList")
        fun create(
            id: Int?,
            title: String?,
            brand: String?,
            body: String?,
            sizeGuide: String?,
            productPrice: ProductPrice?,
            productRating: ProductRating?,
            url: String?,
            videoUrl: String?,
            thumbnailUrl: String?,
            isFavourite: Boolean?,
            productSizes: List<ProductSize>?,
            productPictures: List<ProductPicture>?,
            productColors: List<ProductColor>?,
            relatedProductIDs: List<Int>?,
            relatedExternalProductIDs: List<String>?,
            reward: RewardDetails?,
            externalID: String?,
            compatibilityId: String?,
            colorGroupId: String?,
            productURL: String?,
            color: String?,
            promotion: String?,
            isHasMoreColors: Boolean?,
            isPromotionIsExpanded: Boolean?,
            isBadge: Boolean?,
            description: String?,
            isInStock: Boolean?,
            custom: Serializable?
        ): Product {
            // Each null argument falls back to the same default as the primary constructor, so a
            // product built from partial data equals one built with those fields omitted.
            // colorGroupId and custom are the exceptions: they stay nullable and pass through
            // unchanged, so a null there remains null rather than becoming an empty string. Keep
            // these fallbacks in step with the constructor defaults, or equality between the two
            // creation paths will break.
            return Product(
                id = id ?: 0,
                title = title ?: "",
                brand = brand ?: "",
                body = body ?: "",
                sizeGuide = sizeGuide ?: "",
                productPrice = productPrice ?: ProductPrice.EMPTY,
                productRating = productRating ?: ProductRating.FACTORY.default,
                url = url ?: "",
                videoUrl = videoUrl ?: "",
                thumbnailUrl = thumbnailUrl ?: "",
                isFavourite = isFavourite ?: false,
                productSizes = productSizes ?: listOf(),
                productPictures = productPictures ?: listOf(),
                productColors = productColors ?: listOf(),
                relatedProductIDs = relatedProductIDs ?: listOf(),
                relatedExternalProductIDs = relatedExternalProductIDs ?: listOf(),
                reward = reward ?: RewardDetails.EMPTY,
                externalID = externalID ?: "",
                compatibilityId = compatibilityId ?: "",
                colorGroupId = colorGroupId,
                productURL = productURL ?: "",
                color = color ?: "",
                promotion = promotion ?: "",
                isHasMoreColors = isHasMoreColors ?: false,
                isPromotionIsExpanded = isPromotionIsExpanded ?: false,
                isBadge = isBadge ?: false,
                description = description ?: "",
                isInStock = isInStock ?: false,
                custom = custom
            )
        }
    }
}
