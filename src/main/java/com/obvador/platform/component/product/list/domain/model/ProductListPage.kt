package com.obvador.platform.component.product.list.domain.model

/**
 * One page of a product list, fetched by its URL: its listings and the list's extra data.
 */
data class ProductListPage(
    val listings: List<Listing>,
    val productListData: ProductListData
)
