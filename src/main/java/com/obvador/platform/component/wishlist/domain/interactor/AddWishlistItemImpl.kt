/*
 * Adds a product listing to the wishlist by reading the current user session and passing it, with
 * the product and listing ids, to the wishlist repository, whose Single result is returned
 * unchanged.
 */
package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.wishlist.domain.repository.WishlistRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * An implementation of [AddWishlistItem] interactor.
 *
 * @constructor Creates a wishlist item interactor.
 */
class AddWishlistItemImpl(
    private val getAuthentication: UserSessionProvider,
    private val wishlistRepository: WishlistRepository
) : AddWishlistItem {

    /**
     * The session is read when add is called, not when the returned Single is subscribed, so a
     * later session change does not reach this request.
     */
    override fun add(productId: String, listingId: String): Single<PoqResult<Unit, Notice>> =
        wishlistRepository.addItem(getAuthentication.getUserSession(), productId, listingId)
}
