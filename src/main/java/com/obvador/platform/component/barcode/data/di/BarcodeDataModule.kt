/*
 * Registers the barcode data layer with Koin: repository, API service, Retrofit API and network
 * mappers. Each type gets a default binding and a second one qualified by "Platform" plus the
 * interface's fully qualified class name. Dependencies are resolved by constructor type only when
 * a binding is requested, so declaration order within the block does not matter.
 */
package com.obvador.platform.component.barcode.data.di

import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.barcode.data.datasource.network.api.BarcodeApi
import com.obvador.platform.component.barcode.data.datasource.network.apiservice.BarcodeApiService
import com.obvador.platform.component.barcode.data.datasource.network.apiservice.BarcodeApiServiceImpl
import com.obvador.platform.component.barcode.data.datasource.network.mapper.NetworkBarcodeMapper
import com.obvador.platform.component.barcode.data.datasource.network.mapper.NetworkBarcodeMapperImpl
import com.obvador.platform.component.barcode.data.datasource.network.mapper.NetworkProductDetailIdsMapper
import com.obvador.platform.component.barcode.data.datasource.network.mapper.NetworkProductDetailIdsMapperImpl
import com.obvador.platform.component.barcode.data.repository.BarcodeRepositoryImpl
import com.obvador.platform.component.barcode.domain.repository.BarcodeRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Data module for the barcode module.
 */
private val module: Module = module(false) {
    // Unqualified get() calls resolve default bindings, so the "Platform" repository still
    // receives the default service and mappers.
    factory<BarcodeRepository> { BarcodeRepositoryImpl(get(), get(), get()) }
    factory<BarcodeRepository>(named("Platform" + BarcodeRepository::class.java.name)) {
        BarcodeRepositoryImpl(get(), get(), get())
    }

    factory<BarcodeApiService> { BarcodeApiServiceImpl(get(), get()) }
    factory<BarcodeApiService>(named("Platform" + BarcodeApiService::class.java.name)) {
        BarcodeApiServiceImpl(get(), get())
    }

    // The default API proxy is one shared instance, created lazily because the module passes false
    // for createdAtStart, while the qualified one below is rebuilt on every request. Both need a
    // Retrofit binding from another module.
    single<BarcodeApi> { get<Retrofit>().create(BarcodeApi::class.java) }
    factory<BarcodeApi>(named("Platform" + BarcodeApi::class.java.name)) { get<Retrofit>().create(BarcodeApi::class.java) }

    // Mappers
    factory<NetworkBarcodeMapper> { NetworkBarcodeMapperImpl(get()) }
    factory<NetworkBarcodeMapper>(named("Platform" + NetworkBarcodeMapper::class.java.name)) {
        NetworkBarcodeMapperImpl(get())
    }

    // Looks up the mapper declared further down by its qualifier name.
    factory<NetworkProductDetailIdsMapper> { NetworkProductDetailIdsMapperImpl(get(named("barcodeCustomMapToAnyMapper"))) }
    factory<NetworkProductDetailIdsMapper>(named("Platform" + NetworkProductDetailIdsMapper::class.java.name)) {
        NetworkProductDetailIdsMapperImpl(get(named("barcodeCustomMapToAnyMapper")))
    }

    val customMapper = named("barcodeCustomMapToAnyMapper")
    factory<Mapper<Any?, Map<String, Any>>>(customMapper) { MapToNullMapper() }
    // The qualifier reads "barcodeCustomMapToAnyMapperPlatform" followed by the Mapper class name.
    factory<Mapper<Any?, Map<String, Any>>>(named(customMapper.value + "Platform" + Mapper::class.java.name)) {
        MapToNullMapper()
    }
}

/**
 * Callers load getModule() into Koin, and each call returns the same module instance.
 */
object BarcodeDataModule {
    fun getModule() = module
}
