/*
 * Fetches the wishlist items for the current user by passing the session from UserSessionProvider
 * to the repository and returning its result as is.
 */
package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import com.obvador.platform.component.wishlist.domain.repository.WishlistRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * An implementation of [GetWishlist] interactor.
 *
 * @constructor Creates a get wishlist interactor.
 */
class GetWishlistImpl(
    private val getAuthentication: UserSessionProvider,
    private val wishlistRepository: WishlistRepository
) : GetWishlist {

    /**
     * No mapping, filtering or caching happens here: an empty list or a Notice comes straight from
     * the repository, and the session is read when this method runs.
     */
    override fun getWishlist(): Single<PoqResult<List<WishlistItem>, Notice>> =
        wishlistRepository.getWishlist(getAuthentication.getUserSession())
}
