package com.obvador.platform.view.productcommon.mapper

import com.obvador.platform.component.wishlistv3.domain.settings.WishlistLevel
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel
import com.obvador.platform.view.productcommon.model.UiProductDetail

/**
 * Maps a product detail to the model used to add it to the wishlist at a given level.
 */
interface UiListingToAddToWishlistDtoMapper {

    /** Creates an [AddToWishlistModel] instance based on the given [uiProductDetail]. Returns null if
     * the [uiProductDetail] doesn't have the properties required by the given [wishlistLevel].
     */
    fun toAddToWishlistModel(
            uiProductDetail: UiProductDetail,
            wishlistLevel: WishlistLevel
    ): AddToWishlistModel?
}
