/*
 * Registers the product list result mapper under productListResultMapperClassName, and
 * ProductListRepositoryDefinition passes it into the repository. It joins the filter list mapper
 * from FilterListDefinition, a sort option list mapper and a custom data mapper.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListDataMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import com.obvador.platform.component.product.list.domain.model.ProductListData
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the [ProductListData] to [NetworkProductList] mapper.
 */
internal val ProductListMapperDefinition: ModuleDeclaration = {
    // ProductListDataMapper
    factory<Mapper<ProductListData, NetworkProductList>>(named(ProductListDataModule.productListResultMapperClassName)) {
        // The sort option mapper is resolved by type alone, so an unqualified definition of that
        // type must exist. The custom data mapper depends on a literal name.
        ProductListDataMapper(
            networkToDomainFilterList = get(
                qualifier = named(ProductListDataModule.listFilterListMapperClassName)
            ),
            networkToDomainSortOptionListMapper = get(),
            customDataMapper = get(
                qualifier = named("productListCustomMapToAnyMapperName")
            )
        )
    }
}
