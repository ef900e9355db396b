package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor to set given variant as the only one in wishlist and trigger [ObserveWishlistHasChanged].
 */
interface ReplaceWishlistItem {

    /**
     * Replace current [WishlistItemId] by given variant.
     *
     * @param wishlistItemIds the [WishlistItemId] to set
     */
    operator fun invoke(wishlistItemIds: WishlistItemId):
        Single<PoqResult<Unit, Notice>>
}
