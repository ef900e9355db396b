/*
 * Replaces only the cart-details call of the platform cart service, sending it to a custom
 * endpoint that also carries the favorite store's external id. Every other CartApiService method
 * is delegated to platformApiService through Kotlin class delegation.
 */
package com.obvador.app.client.data.datasource.network.apiservice

import com.obvador.app.client.data.datasource.network.api.CustomCartApi
import com.obvador.app.client.domain.FavoriteStoreProvider
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.checkout.data.datasource.network.apiservice.CartApiService
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CustomCartApiService(
    private val platformApiService: CartApiService,
    private val cartApi: CustomCartApi,
    private val poqResultMapper: ResultTransformer<Notice>,
    private val getFavoriteStore: FavoriteStoreProvider,
) : CartApiService by platformApiService {

    override fun getCartDetails(headersMap: Map<String, String?>): Single<PoqResult<NetworkCart, Notice>> {
        // The favorite store is read on each call. When there is none, the id is null and the
        // query parameter is dropped.
        val favoriteStoreId = getFavoriteStore.getFavoriteStore()?.externalId
        return poqResultMapper.mapToResult(cartApi.getCartDetails(headersMap, favoriteStoreId))
            .subscribeOn(Schedulers.io())
    }
}
