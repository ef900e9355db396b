/*
 * Supplies PreselectedFormListProvider as a DefaultPaginatedFormsMapper, whose only dependency is
 * resolved from the parameter's type, with no qualifier.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.DefaultPaginatedFormsMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.PreselectedFormListProvider
import org.koin.core.definition.Definition

internal val VariantFormNetworkMapperDefinition: Definition<PreselectedFormListProvider> = {
    DefaultPaginatedFormsMapper(
        getPreselectedForm = get(),
    )
}
