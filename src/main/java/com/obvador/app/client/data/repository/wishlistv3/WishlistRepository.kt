/*
 * Serves the paginated wishlist for WishlistV3Repository and hands every WishlistDataSource call
 * to the injected delegate through Kotlin interface delegation. getPaginatedWishlist builds
 * authentication headers from the country config and the user, then asks the pagination API for
 * the first page and returns it as an Observable.
 */
package com.obvador.app.client.data.repository.wishlistv3

import com.obvador.app.client.domain.repository.wishlistv3.WishlistV3Repository
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistPaginationApiService
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistDataSource
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable

class WishlistRepository(
    private val delegate: WishlistDataSource,
    private val wishlistApiService: WishlistPaginationApiService,
    private val authenticationHeadersFactory: HeaderProvider
) : WishlistV3Repository, WishlistDataSource by delegate {

    private companion object {}

    /**
     * The request object is forwarded as given, and this method always calls the first-page
     * endpoint.
     */
    override fun getPaginatedWishlist(
        authentication: Authentication,
        getWishlistRequest: GetWishlistRequest
    ): Observable<PoqResult<PaginationWishlist, Notice>> {
        val authenticationHeaders = buildAuthHeaders(authentication)
        return wishlistApiService.getFirstPage(
            authenticationHeaders,
            getWishlistRequest
        ).toObservable()
    }

    /**
     * Besides the identity fields, these headers carry the currency, the country ISO code, the
     * locale and a fixed acceptVersion of v3, none of which are passed for universal links.
     */
    private fun buildAuthHeaders(authentication: Authentication): Map<String, String> =
        authenticationHeadersFactory.createHeaders(
            appId = authentication.countryConfig.appId.toString(),
            appIdentifier = authentication.countryConfig.appIdentifier,
            poqUserId = authentication.user.poqUserId,
            user = authentication.user,
            currencyCode = authentication.countryConfig.currencyCode,
            countryIsoCode = authentication.countryConfig.countryIsoCode,
            locale = authentication.countryConfig.locale,
            acceptVersion = "v3",
        )
}
