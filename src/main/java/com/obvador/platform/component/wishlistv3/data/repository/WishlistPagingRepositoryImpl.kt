/*
 * Builds the paged wishlist view and deletes wishlists through the wishlist API, with no local
 * storage involved. getWishlist pairs a stream of paged items, mapped to domain WishlistItem, with
 * a stream of wishlist-level data read from the paging sources that the pager provider creates.
 * createPagingSource is handed to the pager as a factory, so each new source gets headers built
 * from the current Authentication.
 */
package com.obvador.platform.component.wishlistv3.data.repository

import androidx.paging.map
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistPagerProvider
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistPaginationApiService
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist
import com.obvador.platform.component.wishlistv3.domain.model.DeleteWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.Wishlist
import com.obvador.platform.component.wishlistv3.domain.model.WishlistData
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItem
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistDataSource
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Two factories work together here: pagingSourceFactory builds one source for given headers and
 * request, while wishlistPagingSourceFactory drives paging and exposes the sources it has created.
 */
internal class WishlistPagingRepositoryImpl(
    private val authenticationHeadersFactory: HeaderProvider,
    private val pagingSourceFactory: PagingSourceFactory<PaginationWishlistItem, PaginationWishlist, GetWishlistRequest>,
    private val paginationToDomainWishlistItemMapper: Mapper<WishlistItem, PaginationWishlistItem>,
    private val paginationToDomainWishlistDataMapper: Mapper<WishlistData, PaginationWishlist>,
    private val wishlistPagingSourceFactory: WishlistPagerProvider,
    private val wishlistApiService: WishlistPaginationApiService
) : WishlistDataSource {

    override fun deleteWishlist(
        authentication: Authentication,
        deleteWishlistRequest: DeleteWishlistRequest
    ): Single<PoqResult<Unit, Notice>> {
        val authenticationHeaders = createAuthenticationHeaders(authentication)
        // The request goes straight to the API, and the Single carries the API's own success or
        // Notice failure.
        return wishlistApiService.deleteWishlistResult(
            headers = authenticationHeaders,
            deleteWishlistRequest = deleteWishlistRequest
        )
    }

    override fun getWishlist(
        authentication: Authentication,
        getWishlistRequest: GetWishlistRequest
    ): Wishlist {
        // The outer map works on each emitted PagingData, and the inner map from androidx.paging
        // converts every loaded item with the domain mapper.
        val wishlistItemList = wishlistPagingSourceFactory
            .createPagingData {
                // Called through the lambda, so the pager can build a new source, with new
                // headers, whenever it needs one rather than reusing a single instance.
                createPagingSource(authentication, getWishlistRequest)
            }
            .map { wishlistItemNetworkPagingData ->
                wishlistItemNetworkPagingData.map { networkItem ->
                    paginationToDomainWishlistItemMapper.map(networkItem)
                }
            }

        // Each paging source emitted by the subject adds its results observable, and flatMap
        // merges these into one stream of PaginationWishlist that is then mapped to WishlistData.
        val wishlistData = wishlistPagingSourceFactory.pagingSourceSubject
            .flatMap { pagingSource -> pagingSource.getResultsObservable() }
            .map {
                paginationToDomainWishlistDataMapper.map(it)
            }

        return Wishlist(wishlistItemList, wishlistData)
    }

    private fun createPagingSource(
        authentication: Authentication,
        getWishlistRequest: GetWishlistRequest
    ): BasePagingSource<PaginationWishlistItem, PaginationWishlist> {
        val authenticationHeaders = createAuthenticationHeaders(authentication)
        return pagingSourceFactory.createPagingSource(
            headers = authenticationHeaders,
            parameters = getWishlistRequest
        )
    }

    private fun createAuthenticationHeaders(
        authentication: Authentication
    ): Map<String, String> {
        // This is the same header set as the ids repository, with acceptVersion fixed at v3; it is
        // rebuilt on every call, so a changed user or country config is picked up.
        return authenticationHeadersFactory.createHeaders(
            appId = authentication.countryConfig.appId.toString(),
            appIdentifier = authentication.countryConfig.appIdentifier,
            poqUserId = authentication.user.poqUserId,
            user = authentication.user,
            currencyCode = authentication.countryConfig.currencyCode,
            countryIsoCode = authentication.countryConfig.countryIsoCode,
            locale = authentication.countryConfig.locale,
            acceptVersion = "v3"
        )
    }
}
