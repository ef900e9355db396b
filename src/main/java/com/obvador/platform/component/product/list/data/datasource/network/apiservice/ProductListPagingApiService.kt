package com.obvador.platform.component.product.list.data.datasource.network.apiservice

import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import com.obvador.platform.component.product.list.domain.model.GetProductListRequest
import com.obvador.platform.pagination.apiservice.PaginationApiService

/**
 * Api service to get the paged list of [NetworkListing].
 */
interface ProductListPagingApiService : PaginationApiService<NetworkListing, NetworkProductList, GetProductListRequest>
