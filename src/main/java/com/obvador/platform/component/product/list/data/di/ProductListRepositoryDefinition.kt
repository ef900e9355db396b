/*
 * Registers ProductListRepository, built as PoqProductListRepository from seven resolved
 * dependencies. One of them is the result mapper from ProductListMapperDefinition.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.platform.component.product.list.data.repository.PoqProductListRepository
import com.obvador.platform.component.product.list.domain.repository.ProductListRepository
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the [ProductListRepository].
 */
internal val ProductListRepositoryDefinition: ModuleDeclaration = {
    factory<ProductListRepository> {
        // The arguments are positional, so their order must follow the constructor's parameters.
        // The three unqualified get() calls are resolved by the type each parameter expects.
        PoqProductListRepository(
            get(),
            get(qualifier = named(ProductListDataModule.productListFormMapperClassName)),
            get(qualifier = named("productListPagingSourceFactoryName")),
            get(),
            get(qualifier = named(ProductListDataModule.productListResultMapperClassName)),
            get(),
            get(qualifier = named("networkToDomainProductListNonPaginatedPoqResultMapper"))
        )
    }
}
