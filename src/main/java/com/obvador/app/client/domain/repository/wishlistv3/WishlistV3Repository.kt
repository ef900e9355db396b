package com.obvador.app.client.domain.repository.wishlistv3

import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistDataSource
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable

/**
 * Wishlist v3 repository
 */
interface WishlistV3Repository : WishlistDataSource {

    /**
     * Gets the wishlist of the user with pagination
     * @return the paginated wishlist
     */
    fun getPaginatedWishlist(
        authentication: Authentication,
        getWishlistRequest: GetWishlistRequest
    ): Observable<PoqResult<PaginationWishlist, Notice>>
}
