package com.obvador.platform.component.product.list.domain.model

import androidx.paging.PagingData
import io.reactivex.Observable

/**
 * Holds the complete data to retrieve and display a Product List
 */
@Suppress("DataClassContainsFunctions")
data class ProductList(
    val listingList: Observable<PagingData<Listing>>,
    val productListData: Observable<ProductListData>
)
