/*
 * Registers, under searchFormMapperClassName, a mapper whose declared type links a NetworkForm
 * from the product selection package with this package's NetworkProductListForm.
 */
package com.obvador.platform.component.product.list.data.di

import org.koin.core.qualifier.named
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListFormToNetworkFormMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductListForm
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the [NetworkForm] to [NetworkProductListForm] mapper.
 */
internal val NetworkFormMapperDefinition: ModuleDeclaration = {
    factory<Mapper<NetworkForm, NetworkProductListForm>>(named(ProductListDataModule.searchFormMapperClassName)) {
        // The mapper is registered only under the named qualifier, so a lookup of this type
        // without that name does not reach this definition.
        ProductListFormToNetworkFormMapper()
    }
}
