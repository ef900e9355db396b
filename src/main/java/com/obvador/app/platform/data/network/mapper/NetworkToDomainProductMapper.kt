/*
 * Builds a domain Product from a NetworkProduct, turning its nested network lists and objects into
 * domain models through private helpers while copying plain fields through. Prices, the rating,
 * sizes, pictures, colours and reward details are each built by a separate helper, and sizes in
 * turn use the size-price and size-attribute helpers. The injected customMapper gets the whole
 * network product, and its result goes into the Product as well. The mapper keeps no state between
 * calls.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.api.product.models.NetworkProductColor
import com.obvador.app.platform.data.network.api.product.models.NetworkProductPicture
import com.obvador.app.platform.data.network.api.product.models.NetworkProductSize
import com.obvador.app.platform.data.network.api.product.models.NetworkProductSizeAttributes
import com.obvador.app.platform.data.network.api.product.models.NetworkRewardDetails
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.product.models.ProductColor
import com.obvador.app.platform.domain.product.models.ProductPicture
import com.obvador.app.platform.domain.product.models.ProductPrice
import com.obvador.app.platform.domain.product.models.ProductRating
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.domain.product.models.ProductSizeAttributes
import com.obvador.app.platform.domain.product.models.RewardDetails
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ModelMapper

import java.io.Serializable

import javax.inject.Inject

/**
 * This class belongs to the platform app.
 * Mapper used for translating [NetworkProduct] into [Product].
 */
class NetworkToDomainProductMapper @Inject constructor(private val customMapper: ModelMapper<Serializable, NetworkProduct>) :
        Mapper<Product, NetworkProduct> {

    /**
     * The product price comes from mapPrice and the rating from the rating and review count
     * together, while nested collections go through the helpers below.
     */
    override fun map(origin: NetworkProduct): Product {
        // The colour group argument falls back to externalID when colorGroupID is null, so with
        // colorGroupID null and externalID "A1" it receives "A1". The very next argument still
        // passes the raw, possibly null, colorGroupID.
        return Product.create(origin.id, origin.title, origin.brand, origin.body, origin.sizeGuide,
                mapPrice(origin), ProductRating.create(origin.rating, origin.numberOfReviews),
                origin.url, origin.videoUrl, origin.thumbnailUrl, origin.isFavourite,
                mapSizes(origin.productSizes), mapPictures(origin.productPictures),
                mapColors(origin.productColors), origin.relatedProductIDs, origin.relatedExternalProductIDs,
                mapReward(origin.reward), origin.externalID, origin.colorGroupID ?: origin.externalID,
                origin.colorGroupID, origin.productURL, origin.color, origin.promotion, origin.hasMoreColors,
                origin.promotionIsExpanded, origin.isBadge, origin.description, origin.isInStock,
                customMapper.map(origin))
    }

    /**
     * Returns a new list in the same order as the input; a null input gives an empty list, not
     * null.
     */
    private fun mapColors(networkProductColors: List<NetworkProductColor>?): List<ProductColor> {
        val colors: MutableList<ProductColor> = ArrayList()
        if (networkProductColors != null) {
            for (color in networkProductColors) {
                // Each colour keeps its own price and special price as sent, separate from the
                // product price.
                colors.add(ProductColor.create(color.id, color.productID, color.title, color.imageUrl, color.shortTitle,
                        color.externalID, color.sortIndex, color.thumbnailUrl, color.titleProduct, color.price,
                        color.specialPrice, color.hexCode))
            }
        }
        return colors
    }

    /**
     * Null input gives an empty list; otherwise every picture is copied in input order, with
     * full-size and thumbnail dimensions kept apart.
     */
    private fun mapPictures(networkProductPictures: List<NetworkProductPicture>?): List<ProductPicture> {
        val pictures: MutableList<ProductPicture> = ArrayList()
        if (networkProductPictures != null) {
            for (picture in networkProductPictures) {
                pictures.add(ProductPicture.create(picture.id, picture.pictureID, picture.sortIndex, picture.url,
                        picture.width, picture.height, picture.thumbnailUrl, picture.thumbnailWidth, picture.thumbnailHeight))
            }
        }
        return pictures
    }

    /**
     * Product-level price includes both price ranges, unlike mapSizePrice, which passes only the
     * three single-value fields.
     */
    private fun mapPrice(networkProduct: NetworkProduct): ProductPrice {
        return ProductPrice.create(networkProduct.price, networkProduct.specialPrice, networkProduct.isClearance,
                networkProduct.priceRange, networkProduct.specialPriceRange)
    }

    /**
     * Builds a per-size price from the size's own price, special price and clearance flag, with no
     * ranges.
     */
    private fun mapSizePrice(networkProductSize: NetworkProductSize): ProductPrice {
        return ProductPrice.create(networkProductSize.price, networkProductSize.specialPrice,
                networkProductSize.isClearance)
    }

    /**
     * Null input gives an empty list; each size is mapped in input order.
     */
    private fun mapSizes(networkProductSizes: List<NetworkProductSize>?): List<ProductSize> {
        val sizes: MutableList<ProductSize> = ArrayList()
        if (networkProductSizes != null) {
            for (size in networkProductSizes) {
                // The raw price fields are passed, and so is the ProductPrice built from those
                // same fields by mapSizePrice; both come from one NetworkProductSize and so agree.
                sizes.add(ProductSize.create(size.id, size.size, size.sku, size.quantity, size.price,
                        size.specialPrice, size.isClearance, size.sortIndex, size.ean,
                        mapSizeAttributes(size.sizeAttributes), mapSizePrice(size)))
            }
        }
        return sizes
    }

    /**
     * Returns null when the network reward is null; otherwise it copies the code, title and price
     * per unit.
     */
    private fun mapReward(networkRewardDetails: NetworkRewardDetails?): RewardDetails? {
        return networkRewardDetails?.let { rewardDetails ->
            RewardDetails.create(rewardDetails.code, rewardDetails.title,
                    rewardDetails.pricePerUnit)
        }
    }

    /**
     * Gives null for both a null input and one whose isEmpty() is true, so callers see one absent
     * case; otherwise both attributeId and optionId are expected to be set.
     */
    private fun mapSizeAttributes(networkProductSizeAttributes: NetworkProductSizeAttributes?): ProductSizeAttributes? {
        return if (networkProductSizeAttributes == null || networkProductSizeAttributes.isEmpty()) null
        else ProductSizeAttributes(networkProductSizeAttributes.attributeId!!,
                networkProductSizeAttributes.optionId!!)
    }

}
