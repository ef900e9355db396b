package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.platform.component.wishlist.domain.repository.WishlistRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * An implementation of [ClearWishlist] interactor.
 *
 * @constructor Creates a clear interactor.
 */
class ClearWishlistImpl(
    private val wishlistRepository: WishlistRepository
) : ClearWishlist {

    /**
     * Clearing is delegated to clearLocalWishlist, not clearWishlist, and takes no user session;
     * this interactor never touches the session provider.
     */
    override fun clear(): Single<PoqResult<Unit, Notice>> = wishlistRepository.clearLocalWishlist()
}
