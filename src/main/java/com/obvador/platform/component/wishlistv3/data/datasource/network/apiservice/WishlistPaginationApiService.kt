/*
 * Extends the generic pagination API service for wishlist items with a call that deletes the whole
 * wishlist.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist
import com.obvador.platform.component.wishlistv3.domain.model.DeleteWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.pagination.apiservice.PaginationApiService
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface WishlistPaginationApiService :
    PaginationApiService<PaginationWishlistItem, PaginationWishlist, GetWishlistRequest> {

    /**
     * Returns a Unit result on success; a failure comes back as a Notice inside the PoqResult
     * rather than as a stream error.
     */
    fun deleteWishlistResult(
        headers: Map<String, String>,
        deleteWishlistRequest: DeleteWishlistRequest
    ): Single<PoqResult<Unit, Notice>>
}
