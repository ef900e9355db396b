package com.obvador.platform.component.product.detail.data.di

import com.obvador.platform.component.product.detail.data.datasource.local.mapper.RecentlyViewedIdsDomainMapper
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The list key is the mapper's class name plus "list", keeping it distinct from mapperName.
 */
val listKey: String = RecentlyViewedIdsDomainMapper::class.java.name + "list"

val mapperName: String = RecentlyViewedIdsDomainMapper::class.java.name

// Declared after the keys, since building the module reads them. Holds the network
// definitions of [productDetailModule] and the recently viewed ones.
val productDetailDataModule: Module = module {
    includes(productDetailModule)
    defineModule()
}
