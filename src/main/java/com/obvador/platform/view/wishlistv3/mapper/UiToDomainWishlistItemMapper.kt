/*
 * Builds a delete request for the wishlist domain layer; it does not read the view-model contract
 * and always passes a null argument.
 */
package com.obvador.platform.view.wishlistv3.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.domain.model.DeleteWishlistRequest
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModelContract

internal class UiToDomainWishlistItemMapper :
    Mapper<DeleteWishlistRequest, WishlistViewModelContract> {

    override fun map(origin: WishlistViewModelContract): DeleteWishlistRequest {
        return DeleteWishlistRequest(null)
    }
}
