/*
 * Calls the product details API and converts its response into a PoqResult through the injected
 * ResultTransformer, running the request on the IO scheduler.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.product.detail.data.datasource.network.api.ProductDetailApi
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class ProductDetailApiServiceImpl(
    private val api: ProductDetailApi,
    private val poqResultMapper: ResultTransformer<Notice>
) : ProductDetailApiService {

    override fun fetchProductDetails(
        headersMap: Map<String, String>,
        productIdList: List<String>
    ): Single<PoqResult<List<NetworkProductDetail>, Notice>> {

        // An empty id list returns a successful empty result at once and makes no network request.
        return if (productIdList.isEmpty()) {
            Single.just(
                PoqResult.Success(
                    value = emptyList()
                )
            )
        } else {
            // Ids are joined with commas into one ids query value, e.g. ["a", "b"] becomes "a,b";
            // turning errors into a Notice is left to the transformer.
            poqResultMapper.mapToResult(
                api.getProductDetails(
                    headers = headersMap,
                    productIds = productIdList.joinToString(",")
                )
            ).subscribeOn(Schedulers.io())
        }
    }
}
