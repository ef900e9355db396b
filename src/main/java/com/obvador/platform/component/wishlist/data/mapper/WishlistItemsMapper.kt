/*
 * Declares how a network fetch result and its separate list of item ids are combined into domain
 * wishlist items, keeping the result's success-or-failure shape so that a failed fetch stays a
 * failure with its notice.
 */
package com.obvador.platform.component.wishlist.data.mapper

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

internal interface WishlistItemsMapper {

    fun mapWishlistItems(
        networkPoqResult: PoqResult<List<NetworkWishlistItemV2>, Notice>,
        networkWishlistIdsList: List<NetworkWishlistItemIds>
    ): PoqResult<List<WishlistItem>, Notice>
}
