package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Use case for refreshing wishlist items ids in the wishlist local data.
 */
interface RefreshWishlistItemsIds {

    /**
     * Fetches wishlist items ids.
     */
    operator fun invoke(): Single<PoqResult<Unit, Notice>>
}
