/*
 * Declares the contract for turning a nullable list of network lookbook images into a list of
 * domain lookbook images.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.product.lookbook.models.NetworkLookbookImage
import com.obvador.app.platform.domain.product.lookbook.models.LookbookImage

interface LookbookImageNetworkMapper {

    fun toDomainLookbookImages(networkLookbookImages: List<NetworkLookbookImage>?): List<LookbookImage>
}
