package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.list.domain.model.ProductListPage
import com.obvador.platform.component.product.list.domain.model.ProductListData

/**
 * Defines the [Mapper] implementation to transform [NetworkProductList] into [ProductListPage]
 *
 * @property networkToDomainListingListMapper Defines the [ListMapper] implementation to transform
 * list of entity [NetworkListing] into domain model list of [Listing]
 * @property networkToDomainProductListDataMapper Defines the [Mapper] implementation to transform
 * entity [NetworkProductList] into domain model [ProductListData]
 *
 * @constructor Creates an instance of [ProductListMapper]
 */
class ProductListMapper(
    private val networkToDomainListingListMapper: ListMapper<Listing, NetworkListing>,
    private val networkToDomainProductListDataMapper: Mapper<ProductListData, NetworkProductList>
) : Mapper<ProductListPage, NetworkProductList> {

    /**
     * Maps [NetworkProductList] into its mirrored domain model [ProductListPage]
     *
     * @param origin Defines the [NetworkProductList] to be transformed
     *
     * @return Returns its mirrored domain model
     */
    override fun map(origin: NetworkProductList): ProductListPage = ProductListPage(
        networkToDomainListingListMapper.map(origin.data.orEmpty()),
        networkToDomainProductListDataMapper.map(origin)
    )

}
