package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor to get the wishlist.
 */
interface GetWishlist {

    /**
     * Get the wishlist.
     *
     * @return The wishlist or a notice error.
     */
    fun getWishlist(): Single<PoqResult<List<WishlistItem>, Notice>>
}
