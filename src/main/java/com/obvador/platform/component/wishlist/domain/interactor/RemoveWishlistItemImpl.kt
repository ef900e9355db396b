/*
 * Removes an item from the wishlist by pairing the current user session with the platform and
 * client product ids and delegating to the repository.
 */
package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.wishlist.domain.repository.WishlistRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * An implementation of [RemoveWishlistItem] interactor.
 *
 * @constructor Creates a wishlist item interactor.
 */
class RemoveWishlistItemImpl(
    private val getAuthentication: UserSessionProvider,
    private val wishlistRepository: WishlistRepository
) : RemoveWishlistItem {

    /**
     * The ids go to removeItem in the order they arrive, platformProductId first. Both are plain
     * strings, so a call site that swaps them is not caught here.
     */
    override fun remove(platformProductId: String, clientProductId: String): Single<PoqResult<Unit, Notice>> =
        wishlistRepository.removeItem(getAuthentication.getUserSession(), platformProductId, clientProductId)
}
