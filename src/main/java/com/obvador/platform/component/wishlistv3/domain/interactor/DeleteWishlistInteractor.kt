package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.component.wishlistv3.domain.model.DeleteWishlistRequest
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor to delete the wishlist.
 */
interface DeleteWishlistInteractor {

    /**
     * Delete the wishlist, triggers [ObserveWishlistHasChanged]
     *
     * @param deleteWishlistRequest A request containing the optional parameters
     */
    operator fun invoke(deleteWishlistRequest: DeleteWishlistRequest): Single<PoqResult<Unit, Notice>>
}
