package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Use case for deleting all the local wishlist data
 */
interface DeleteWishlistItemsIds {

    /**
     * Deletes local wishlist data
     */
    operator fun invoke(): Single<PoqResult<Unit, Notice>>
}
