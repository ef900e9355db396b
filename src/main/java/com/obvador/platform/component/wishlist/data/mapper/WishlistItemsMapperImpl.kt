/*
 * Maps wishlist items by branching on the network result. On success, the item list and the
 * separate id list go together to the list mapper, and its output is wrapped again as a success.
 */
package com.obvador.platform.component.wishlist.data.mapper

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

internal class WishlistItemsMapperImpl(
    private val networkToDomainWishlistItemV2ListMapper: NetworkWishlistItemListMapper,
) : WishlistItemsMapper {

    override fun mapWishlistItems(
        networkPoqResult: PoqResult<List<NetworkWishlistItemV2>, Notice>,
        networkWishlistIdsList: List<NetworkWishlistItemIds>
    ): PoqResult<List<WishlistItem>, Notice> {
        // On failure the id list goes unused, and the same failure object, with its notice, is
        // returned as the result.
        return when (networkPoqResult) {
            is PoqResult.Success -> {
                PoqResult.Success(
                    networkToDomainWishlistItemV2ListMapper.mapList(
                        networkWishlistItemV2List = networkPoqResult.value,
                        networkWishlistIdsList = networkWishlistIdsList
                    )
                )
            }

            is PoqResult.Failure -> networkPoqResult
        }
    }
}
