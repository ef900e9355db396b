/*
 * Wires the recently viewed products data layer into Koin. The repository takes two dependencies
 * resolved by type plus a list mapper looked up under listKey, and that list mapper wraps the
 * per-item mapper looked up under mapperName. Both key strings are top-level values declared
 * beside productDetailDataModule and must be initialised before this runs. For storage, the plain
 * and Platform-qualified copies have different lifetimes, and the Platform copies resolve the same
 * unqualified inner dependencies as the plain ones.
 */
package com.obvador.platform.component.product.detail.data.di

import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.data.datasource.local.dao.RecentlyViewedProductsDao
import com.obvador.platform.component.product.detail.data.datasource.local.localstorage.RecentlyViewedProductsStorage
import com.obvador.platform.component.product.detail.data.datasource.local.localstorage.RoomRecentlyViewedProductsStorage
import com.obvador.platform.component.product.detail.data.datasource.local.mapper.RecentlyViewedEntityMapper
import com.obvador.platform.component.product.detail.data.datasource.local.mapper.RecentlyViewedEntityMapperImpl
import com.obvador.platform.component.product.detail.data.datasource.local.mapper.RecentlyViewedIdsDomainMapper
import com.obvador.platform.component.product.detail.data.datasource.local.model.LocalModel
import com.obvador.platform.component.product.detail.data.repository.RecentlyViewedProductsRepository
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds
import com.obvador.platform.component.product.detail.domain.repository.RecentlyViewedRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Registers each definition twice: under its own qualifier and under a "Platform"-prefixed one.
 */
internal fun Module.defineModule() {
    // Both repository definitions, including the Platform-qualified one, resolve the same
    // unqualified by-type dependencies and the listKey mapper, so changing those changes both.
    factory<RecentlyViewedRepository> { RecentlyViewedProductsRepository(get(), get(), get(named(listKey))) }
    factory<RecentlyViewedRepository>(named("Platform${RecentlyViewedRepository::class.java.name}")) {
        RecentlyViewedProductsRepository(get(), get(), get(named(listKey)))
    }
    // The unqualified storage is a single, so every lookup shares one Room-backed instance over
    // the DAO, while the Platform-qualified definition below is a factory and builds a new
    // instance on each lookup.
    single<RecentlyViewedProductsStorage> { RoomRecentlyViewedProductsStorage(get<RecentlyViewedProductsDao>()) }
    factory<RecentlyViewedProductsStorage>(named("Platform${RecentlyViewedProductsStorage::class.java.name}")) {
        RoomRecentlyViewedProductsStorage(get<RecentlyViewedProductsDao>())
    }
    factory<RecentlyViewedEntityMapper> { RecentlyViewedEntityMapperImpl() }
    factory<RecentlyViewedEntityMapper>(named("Platform${RecentlyViewedEntityMapper::class.java.name}")) {
        RecentlyViewedEntityMapperImpl()
    }
    // listKey is mapperName with "list" appended, so the list mapper and the per-item mapper get
    // distinct qualifiers even though they share a class name prefix.
    factory<Mapper<List<RecentlyViewedIds>, List<LocalModel>>>(named(listKey)) {
        ListMapper(get(named(mapperName)))
    }
    // The qualifier is listKey followed by "Platform" and Mapper's class name, ending in
    // "...RecentlyViewedIdsDomainMapperlistPlatformcom.obvador.app.platform.mapper.Mapper", but
    // its inner mapper is still the unprefixed mapperName one.
    factory<Mapper<List<RecentlyViewedIds>, List<LocalModel>>>(named(listKey + "Platform${Mapper::class.java.name}")) {
        ListMapper(get(named(mapperName)))
    }
    factory<Mapper<RecentlyViewedIds, LocalModel>>(named(mapperName)) {
        RecentlyViewedIdsDomainMapper()
    }
    factory<Mapper<RecentlyViewedIds, LocalModel>>(named(mapperName + "Platform${Mapper::class.java.name}")) {
        RecentlyViewedIdsDomainMapper()
    }
}
