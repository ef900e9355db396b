/*
 * Adapts the wishlist Retrofit API to the pagination service contract. Each call is wrapped by the
 * shared result transformer, so callers get a Single of PoqResult rather than a raw error. Page
 * responses are first turned into the pagination model by the injected mapper. Only the delete
 * call sets its own scheduler.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.api.WishlistApi
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlist
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist
import com.obvador.platform.component.wishlistv3.domain.model.DeleteWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class WishlistApiServiceImpl(
    private val api: WishlistApi,
    private val poqResultMapper: ResultTransformer<Notice>,
    private val networkToPaginationWishlistMapper: Mapper<PaginationWishlist, NetworkWishlist>
) : WishlistPaginationApiService {

    override fun deleteWishlistResult(
        headers: Map<String, String>,
        deleteWishlistRequest: DeleteWishlistRequest
    ): Single<PoqResult<Unit, Notice>> {
        // The delete runs on the IO scheduler, so a subscriber on the main thread does not block
        // on the network.
        return poqResultMapper.mapCompletableToResult(
            api.deleteWishlist(headers)
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Loads any page after the first from the exact URL given. No path is built here.
     */
    override fun getPageByUrl(
        headers: Map<String, String>,
        pageUrl: String
    ): Single<PoqResult<PaginationWishlist, Notice>> {
        // The page is mapped to the pagination model inside the Single, before it is wrapped as a
        // result.
        val paginationWishlist =
            api.getWishlistPage(headers, pageUrl)
                .map {
                    networkToPaginationWishlistMapper.map(it)
                }
        return poqResultMapper.mapToResult(paginationWishlist)
    }

    /**
     * Always requests the fixed "wishlist" path with only the headers, so the first page does not
     * depend on the request fields.
     */
    override fun getFirstPage(
        headers: Map<String, String>,
        parameters: GetWishlistRequest
    ): Single<PoqResult<PaginationWishlist, Notice>> {
        val paginationWishlist =
            api.getWishlist(
                headers
            )
                .map {
                    networkToPaginationWishlistMapper.map(it)
                }
        return poqResultMapper.mapToResult(paginationWishlist)
    }
}
