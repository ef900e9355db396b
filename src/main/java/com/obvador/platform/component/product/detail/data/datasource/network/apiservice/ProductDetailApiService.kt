/*
 * Contract for fetching product details for a list of ids with the given headers, wrapping the
 * outcome in a PoqResult holding either the list or a Notice.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.apiservice

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

internal interface ProductDetailApiService {
    fun fetchProductDetails(headersMap: Map<String, String>, productIdList: List<String>): Single<PoqResult<List<NetworkProductDetail>, Notice>>
}
