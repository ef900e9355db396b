/*
 * Synchronizes the wishlist by passing the current user session to the repository's syncWishlist
 * and returning its Single unchanged.
 */
package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.wishlist.domain.repository.WishlistRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * An implementation of [SyncWishlist] interactor.
 *
 * @constructor Creates a sync interactor.
 */
class SyncWishlistImpl(
    private val getAuthentication: UserSessionProvider,
    private val wishlistRepository: WishlistRepository
) : SyncWishlist {

    /**
     * getUserSession runs when sync is called, so the session used is the one current then, even
     * if subscription happens later.
     */
    override fun sync(): Single<PoqResult<Unit, Notice>> = wishlistRepository.syncWishlist(getAuthentication.getUserSession())
}
