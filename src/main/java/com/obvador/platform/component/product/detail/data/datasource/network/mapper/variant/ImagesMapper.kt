/*
 * Turns optional network image data into a plain list of image strings and never returns null.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant

import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkImages

/**
 * Creates a [List] of [String] mapped from [NetworkImages].
 */
class ImagesMapper : SafeListMapper<List<String>, NetworkImages?> {

    /**
     * A null origin or a null default list both yield an empty list.
     */
    override fun map(origin: NetworkImages?): List<String> = origin?.default ?: emptyList()
}
