/*
 * Deletes the whole wishlist by passing the current user session to the repository's
 * clearWishlist. ClearWishlistImpl instead calls clearLocalWishlist and takes no session.
 */
package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.wishlist.domain.repository.WishlistRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * An implementation of [DeleteWishlist] interactor.
 *
 * @constructor Creates a delete wishlist interactor.
 */
class DeleteWishlistImpl(
    private val getAuthentication: UserSessionProvider,
    private val wishlistRepository: WishlistRepository
) : DeleteWishlist {

    /**
     * The session is fetched eagerly at call time, and a success or Notice failure passes through
     * from the repository untouched.
     */
    override fun delete(): Single<PoqResult<Unit, Notice>> = wishlistRepository.clearWishlist(getAuthentication.getUserSession())
}
