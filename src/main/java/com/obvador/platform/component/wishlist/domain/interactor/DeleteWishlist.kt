package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor to delete the wishlist.
 */
interface DeleteWishlist {

    /**
     * Delete the wishlist through the repository.
     *
     * @return success or failure of the operation.
     */
    fun delete(): Single<PoqResult<Unit, Notice>>
}
