/*
 * Converts a domain Product into a NetworkProduct, the reverse direction of the address and config
 * mappers. The top-level object comes from one positional constructor call in which several slots
 * are passed as null. Sizes, pictures, colors and reward details each go through a private helper.
 * The list helpers always return a new list, empty for null input, so the network product never
 * gets a null list from them. The reward helper keeps null as null.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.api.product.models.NetworkProductColor
import com.obvador.app.platform.data.network.api.product.models.NetworkProductPicture
import com.obvador.app.platform.data.network.api.product.models.NetworkProductSize
import com.obvador.app.platform.data.network.api.product.models.NetworkRewardDetails
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.product.models.ProductColor
import com.obvador.app.platform.domain.product.models.ProductPicture
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.domain.product.models.RewardDetails
import com.obvador.app.platform.mapper.Mapper
import java.util.ArrayList
import javax.inject.Inject

/**
 * Mapper to map a Product domain model to its Network equivalent.
 */
class ProductMapper @Inject constructor() : Mapper<NetworkProduct, Product> {

    override fun map(origin: Product): NetworkProduct {
        // Every argument must line up with the NetworkProduct constructor parameter at the same
        // position. productRating and productPrice are dereferenced without a null check, so both
        // must be present on the domain product.
        val networkProduct = NetworkProduct(
            origin.id,
            origin.title,
            null,
            origin.brand,
            origin.body,
            null,
            null,
            origin.sizeGuide,
            origin.productRating.rating,
            origin.productPrice.price,
            origin.productPrice.specialPrice,
            origin.productPrice.priceRange,
            origin.productPrice.specialPriceRange,
            origin.productPrice.isClearance,
            origin.url,
            origin.videoUrl,
            origin.thumbnailUrl,
            null,
            null,
            origin.isFavourite,
            null,
            null,
            null,
            mapSizes(origin.productSizes),
            mapPictures(origin.productPictures),
            mapColors(origin.productColors),
            origin.relatedProductIDs,
            origin.relatedExternalProductIDs,
            mapRewardDetails(origin.reward),
            origin.externalID,
            origin.productURL,
            origin.color,
            null,
            null,
            null,
            null,
            origin.promotion,
            origin.isHasMoreColors,
            origin.isPromotionIsExpanded,
            origin.isBadge,
            origin.description,
            origin.isInStock
        )

        return networkProduct
    }

    /**
     * Converts the ProductSize domain model into a network equivalent [NetworkProductSize].
     */
    private fun mapSizes(productSizes: List<ProductSize>?): List<NetworkProductSize> {
        // Each size becomes one NetworkProductSize in input order. The last constructor slot,
        // which has no domain counterpart here, is null. For example, two sizes in give a
        // two-element list out, and null in gives an empty list.
        val networkProductSizeList = ArrayList<NetworkProductSize>()

        productSizes?.forEach { productSize ->
            val networkProductSize = NetworkProductSize(
                productSize.id,
                productSize.size,
                productSize.sku,
                productSize.quantity,
                productSize.sortIndex,
                productSize.ean,
                productSize.price,
                productSize.specialPrice,
                productSize.isClearance,
                null
            )
            networkProductSizeList.add(networkProductSize)
        }

        return networkProductSizeList
    }

    /**
     * Converts the ProductColor domain model into a network equivalent [NetworkProductColor].
     */
    private fun mapColors(productColors: List<ProductColor>?): List<NetworkProductColor> {
        val networkProductColorList = ArrayList<NetworkProductColor>()

        // Colors use the no-argument constructor plus setters, so any NetworkProductColor field
        // not assigned below keeps its default value.
        productColors?.forEach { productColor ->
            val productColorNetwork = NetworkProductColor()
            productColorNetwork.id = productColor.id
            productColorNetwork.productID = productColor.productID
            productColorNetwork.title = productColor.title
            productColorNetwork.imageUrl = productColor.imageUrl
            productColorNetwork.shortTitle = productColor.shortTitle
            productColorNetwork.externalID = productColor.externalID
            productColorNetwork.sortIndex = productColor.sortIndex
            productColorNetwork.thumbnailUrl = productColor.thumbnailUrl
            productColorNetwork.titleProduct = productColor.titleProduct
            productColorNetwork.price = productColor.price
            productColorNetwork.specialPrice = productColor.specialPrice
            productColorNetwork.hexCode = productColor.hexCode

            networkProductColorList.add(productColorNetwork)
        }

        return networkProductColorList
    }

    /**
     * Converts the ProductPicture domain model into a network equivalent [NetworkProductPicture].
     */
    private fun mapPictures(productPictures: List<ProductPicture>?): List<NetworkProductPicture> {
        val networkProductPictureList = ArrayList<NetworkProductPicture>()

        // Pictures are copied field by field onto a fresh NetworkProductPicture, including the
        // separate thumbnail URL and dimensions, in input order.
        productPictures?.forEach { productPicture ->
            val productPictureNetwork = NetworkProductPicture()
            productPictureNetwork.id = productPicture.id
            productPictureNetwork.pictureID = productPicture.pictureID
            productPictureNetwork.sortIndex = productPicture.sortIndex
            productPictureNetwork.url = productPicture.url
            productPictureNetwork.width = productPicture.width
            productPictureNetwork.height = productPicture.height
            productPictureNetwork.thumbnailUrl = productPicture.thumbnailUrl
            productPictureNetwork.thumbnailWidth = productPicture.thumbnailWidth
            productPictureNetwork.thumbnailHeight = productPicture.thumbnailHeight

            networkProductPictureList.add(productPictureNetwork)
        }

        return networkProductPictureList
    }

    private fun mapRewardDetails(rewardDetails: RewardDetails?): NetworkRewardDetails? {
        // Unlike the list helpers, a null reward stays null rather than becoming an empty object.
        // The return inside let is a non-local return from mapRewardDetails itself.
        return rewardDetails?.let {
            val networkRewardDetails = NetworkRewardDetails()
            networkRewardDetails.code = rewardDetails.code
            networkRewardDetails.title = rewardDetails.title
            networkRewardDetails.pricePerUnit = rewardDetails.pricePerUnit

            return networkRewardDetails
        }
    }
}
