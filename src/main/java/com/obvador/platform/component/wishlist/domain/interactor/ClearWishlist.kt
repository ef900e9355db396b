package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor to clear the wishlist.
 */
interface ClearWishlist {

    /**
     * Clears the wishlist repository.
     */
    fun clear(): Single<PoqResult<Unit, Notice>>
}
