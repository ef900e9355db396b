package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.platform.component.product.list.domain.model.GetProductListRequest

/**
 * Defines the mechanism to expose the different params required for the product list request
 */
interface ProductListRequestConverter {

    /**
     * Prepares from the given request a query map to be used on the request
     * to get the product list
     *
     * @param getProductListRequest Defines the request to be transformed
     *
     * @return Returns a query [Map] to be used on the network request
     */
    fun toNetworkParams(getProductListRequest: GetProductListRequest): Map<String, String>
}
