/*
 * Registers the string-to-string item mapper under stringToStringMapperClassName, the name
 * ListStringMapperDefinition uses to build its list mapper.
 */
package com.obvador.platform.component.product.list.data.di

import org.koin.core.qualifier.named
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.StringIdentityMapper
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the string to string mapper.
 */
internal val StringMapperDefinition: ModuleDeclaration = {
    factory<Mapper<String, String>>(named(ProductListDataModule.stringToStringMapperClassName)) {
        // A new StringIdentityMapper is created for every lookup.
        StringIdentityMapper()
    }
}
