package com.obvador.platform.component.wishlistv3.domain.repository

import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.component.wishlistv3.domain.model.DeleteWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.Wishlist
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * A data source for wishlist.
 */
public interface WishlistDataSource {

    /**
     * Get wishlist from a wishlist data source.
     * @param authentication Authentication to get the data.
     * @param getWishlistRequest A [GetWishlistRequest].
     * @return The [Wishlist].
     */
    public fun getWishlist(
        authentication: Authentication,
        getWishlistRequest: GetWishlistRequest
    ): Wishlist

    /**
     * Delete the wishlist.
     * @param authentication Authentication to delete the wishlist.
     * @param deleteWishlistRequest A [DeleteWishlistRequest].
     * @return A [Single] with a [PoqResult] that returns the success status of the operation.
     */
    public fun deleteWishlist(
        authentication: Authentication,
        deleteWishlistRequest: DeleteWishlistRequest
    ): Single<PoqResult<Unit, Notice>>
}
