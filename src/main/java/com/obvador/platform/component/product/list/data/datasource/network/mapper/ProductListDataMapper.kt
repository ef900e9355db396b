package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.component.product.list.domain.model.ProductListData
import com.obvador.platform.component.sort.data.datasource.network.mapper.NetworkSortOptionListMapper

/**
 * Defines the [Mapper] implementation to transform [NetworkProductList] into [ProductListData]
 *
 * @property networkToDomainFilterList Defines the [SafeListMapper] instance
 * to transform list of [NetworkFilter] into [FilterOption] list
 * @property networkToDomainSortOptionListMapper Defines the [NetworkSortOptionListMapper] instance
 * to transform the sort options of [NetworkProductList] into [SortOption] list
 * @property customDataMapper Defines the [Mapper] instance to transform the custom data map
 *
 * @constructor Creates an instance of [ProductListDataMapper]
 */
class ProductListDataMapper(
    private val networkToDomainFilterList: SafeListMapper<List<FilterOption>, List<NetworkFilter>>,
    private val networkToDomainSortOptionListMapper: NetworkSortOptionListMapper,
    private val customDataMapper: Mapper<Any, Map<String, Any>>
) : Mapper<ProductListData, NetworkProductList> {

    /**
     * Maps [NetworkProductList] into its mirrored domain model [ProductListData]
     *
     * @param origin Defines the [NetworkProductList] to be transformed
     *
     * @return Returns its mirrored domain model
     */
    override fun map(origin: NetworkProductList): ProductListData = ProductListData(
        filters = networkToDomainFilterList.map(origin.filters),
        sortOptions = networkToDomainSortOptionListMapper.mapSortOptions(origin.sortOptions),
        numberOfItems = origin.pagination?.numberOfItems,
        customData = origin.customData?.let { customDataMapper.map(it) }
    )

}
