/*
 * Registers a list mapper over strings that applies the item mapper from StringMapperDefinition to
 * the elements.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the string list mapper.
 */
internal val ListStringMapperDefinition: ModuleDeclaration = {
    factory<SafeListMapper<List<String>, List<String>>>(named(ProductListDataModule.listStringToStringMapperClassName)) {
        // The item mapper is found under stringToStringMapperClassName, the name
        // StringMapperDefinition registers it under.
        SafeListMapperImpl(
            get(qualifier = named(ProductListDataModule.stringToStringMapperClassName))
        )
    }
}
