package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor to sync the wishlist.
 */
interface SyncWishlist {

    /**
     * Synchronizes the wishlist.
     */
    fun sync(): Single<PoqResult<Unit, Notice>>
}
