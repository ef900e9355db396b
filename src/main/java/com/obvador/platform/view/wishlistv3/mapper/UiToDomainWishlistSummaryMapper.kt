/*
 * Builds a get-wishlist request for the domain layer; it does not read the view-model contract and
 * always passes a null argument.
 */
package com.obvador.platform.view.wishlistv3.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModelContract

internal class UiToDomainWishlistSummaryMapper :
    Mapper<GetWishlistRequest, WishlistViewModelContract> {

    override fun map(origin: WishlistViewModelContract): GetWishlistRequest {
        return GetWishlistRequest(null)
    }
}
