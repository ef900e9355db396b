package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.obvador.platform.pagination.model.NetworkPagination
import com.obvador.platform.pagination.model.PaginatedResponse

/**
 * Class that represents a Paginated wishlist response.
 *
 * @property data the list of objects by page
 * @property pagination the information about the pagination
 */
public data class PaginationWishlist(
    override val data: List<PaginationWishlistItem>?,
    override val pagination: NetworkPagination?,
    val customData: Map<String, Any>?,
) : PaginatedResponse<PaginationWishlistItem>
