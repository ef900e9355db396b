package com.obvador.platform.component.wishlistv3.domain.repository

import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.component.wishlistv3.domain.model.ObserveWishlistItemCountRequest
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A repository to manage wishlist.
 */
public interface WishlistRepository {

    /**
     * Adds an item to the wishlist.
     * @param authentication An [Authentication].
     * @param wishlistItemIdsList The [WishlistItemId]s for the [WishlistVariant] to add.
     * @return A [Single] with a [PoqResult].
     */
    public fun addItems(
        authentication: Authentication,
        wishlistItemIdsList: List<WishlistItemId>
    ): Single<PoqResult<Unit, Notice>>

    /**
     * Removes an item from the wishlist.
     * @param authentication An [Authentication].
     * @param wishlistItemIdsList The [WishlistItemId]s for the [WishlistVariant] to remove.
     * @return A [Single] with a [PoqResult].
     */
    public fun removeItems(
        authentication: Authentication,
        wishlistItemIdsList: List<WishlistItemId>
    ): Single<PoqResult<Unit, Notice>>

    /**
     * Checks whether the [wishlistItemIds] is in the wishlist.
     * @param authentication An [Authentication].
     * @param wishlistItemIds A [WishlistItemId] to check.
     * @return An [Observable] with true if the [wishlistItemIds] is in the wishlist
     * or false otherwise
     */
    public fun containsItem(
        authentication: Authentication,
        wishlistItemIds: WishlistItemId
    ): Observable<Boolean>

    /**
     * Clears the whole wishlist.
     * @param authentication An [Authentication].
     * @return A [Single] with a [PoqResult].
     */
    public fun clearWishlist(authentication: Authentication): Single<PoqResult<Unit, Notice>>

    /**
     * Observes the amount of items in a wishlist.
     * @param authentication An [Authentication].
     * @param observeWishlistItemCountRequest An [ObserveWishlistItemCountRequest].
     * @return An [Observable] with the amount of items in the wishlist.
     */
    public fun observeItemCount(
        authentication: Authentication,
        observeWishlistItemCountRequest: ObserveWishlistItemCountRequest
    ): Observable<Int>

    /**
     * Syncs the wishlist.
     * @param authentication An [Authentication].
     * @return A [Single] with a [PoqResult].
     */
    public fun syncWishlist(
        authentication: Authentication
    ): Single<PoqResult<Unit, Notice>>
}
