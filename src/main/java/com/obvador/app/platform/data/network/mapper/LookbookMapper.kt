package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.product.lookbook.models.NetworkLookbookHotspot
import com.obvador.app.platform.data.network.api.product.lookbook.models.NetworkLookbookImage
import com.obvador.app.platform.domain.product.lookbook.models.LookbookHotspot
import com.obvador.app.platform.domain.product.lookbook.models.LookbookImage
import javax.inject.Inject

class LookbookMapper @Inject constructor() : LookbookImageNetworkMapper {

    /**
     * @see [LookbookMapper.toLookbookImage]
     * */
    override fun toDomainLookbookImages(networkLookbookImages: List<NetworkLookbookImage>?) =
        networkLookbookImages?.filterNotNull()?.map { toLookbookImage(it) } ?: emptyList()

    /**
     * Converts a [NetworkLookbookHotspot] into a [LookbookHotspot].
     */
    fun toHotspot(networkLookbookHotspot: NetworkLookbookHotspot) = LookbookHotspot.Factory.create(
        productId = networkLookbookHotspot.productId,
        x = networkLookbookHotspot.x,
        y = networkLookbookHotspot.y,
        externalId = networkLookbookHotspot.externalId,
        colorGroupId = networkLookbookHotspot.colorGroupId
    )

    /**
     * Converts a list of [NetworkLookbookHotspot] into a list of [LookbookHotspot].
     */
    fun toHotspots(networkLookbookHotspots: List<NetworkLookbookHotspot>?) =
        networkLookbookHotspots?.filterNotNull()?.map { toHotspot(it) } ?: emptyList()

    /**
     * Converts a [NetworkLookbookImage] into a [LookbookImage].
     */
    fun toLookbookImage(networkLookbookImage: NetworkLookbookImage): LookbookImage {
        // Each product id becomes a compatibility id, with a null id replaced by an empty string
        // so positions stay aligned with products; a null products list leaves ids null rather
        // than empty.
        val ids = networkLookbookImage.products?.map { it.id ?: "" }
        // Unlike hotspots, productExternalIds and productIds are passed through exactly as
        // received.
        return LookbookImage.Factory.create(
            pictureId = networkLookbookImage.pictureId,
            url = networkLookbookImage.url,
            numberOfProducts = networkLookbookImage.numberOfProducts,
            hotspots = toHotspots(networkLookbookImage.hotspots),
            productExternalIds = networkLookbookImage.productExternalIds,
            productIds = networkLookbookImage.productIds,
            productCompatibilityIds = ids
        )
    }
}
