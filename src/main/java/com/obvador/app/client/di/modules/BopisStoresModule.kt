/*
 * Wires the store-pickup ("BOPIS") feature into Koin. One chain loads stores page by page:
 * Retrofit API, then pagination service, then paging source factory, then stores repository. A
 * second chain loads availability: data source, then repository, then interactor. View models,
 * adapters and mappers are bound alongside. Several bindings find each other through string
 * qualifiers, so a registering name and its lookup must match exactly. A store selection relay
 * lives in a named scope so that every holder of `bopisStoresScope` sees the same instance.
 */
package com.obvador.app.client.di.modules

import com.boxlunch.android.R
import com.obvador.app.client.data.datasource.network.api.BopisStoresApi
import com.obvador.app.client.data.datasource.network.apiservice.BopisStoreAvailabilityDataSource
import com.obvador.app.client.data.datasource.network.apiservice.BopisStoreAvailabilitySource
import com.obvador.app.client.data.datasource.network.apiservice.BopisStoresPager
import com.obvador.app.client.data.datasource.network.apiservice.BopisStoresPagingApiService
import com.obvador.app.client.data.datasource.network.apiservice.PagingBopisStoresInfo
import com.obvador.app.client.data.datasource.network.mapper.BopisStoreMapper
import com.obvador.app.client.data.datasource.network.mapper.BopisStoreViewMapper
import com.obvador.app.client.data.datasource.network.mapper.BopisStoreNetworkMapper
import com.obvador.app.client.data.datasource.network.model.NetworkBopisStore
import com.obvador.app.client.data.datasource.network.model.NetworkBopisStoreList
import com.obvador.app.client.data.network.mapper.BopisStoreAvailabilityMapper
import com.obvador.app.client.domain.interactor.CountryProductAvailabilityProvider
import com.obvador.app.client.domain.interactor.StoreSelectionObservable
import com.obvador.app.client.domain.interactor.ProductAvailabilityProvider
import com.obvador.app.client.domain.interactor.StoreAvailabilityInteractor
import com.obvador.app.client.domain.interactor.StoreAvailabilityInteractorImpl
import com.obvador.app.client.domain.interactor.StoreSelectionRelay
import com.obvador.app.client.domain.interactor.StoreSelectionSink
import com.obvador.app.client.domain.mapper.ProductRequestMapper
import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.client.domain.repository.ApiBopisStoreAvailabilityRepository
import com.obvador.app.client.domain.repository.BopisStoreAvailabilityRepository
import com.obvador.app.client.domain.repository.HotTopicBopisStoresListRepository
import com.obvador.app.client.domain.repository.StoresListRepository
import com.obvador.app.client.view.product.bopis.adapter.factory.BopisAdapterFactory
import com.obvador.app.client.view.product.bopis.adapter.factory.BopisAdapterFactoryImpl
import com.obvador.app.client.view.product.bopis.adapter.factory.BopisAdapterFactoryProvider
import com.obvador.app.client.view.product.bopis.adapter.factory.BopisAdapterFactoryProviderImpl
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.client.view.product.bopis.viewmodel.BopisStoreItemViewModel
import com.obvador.app.client.view.product.bopis.viewmodel.BopisStoreItemViewModelImpl
import com.obvador.app.client.view.product.bopis.viewmodel.BopisStoresViewModel
import com.obvador.app.client.view.product.bopis.viewmodel.BopisStoresViewModelImpl
import com.obvador.app.client.view.product.detail.mapper.CartItemMapper
import com.obvador.app.client.view.product.detail.mapper.DefaultCartItemMapper
import com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.pagination.apiservice.BasePaginationApiService
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import com.obvador.platform.pagination.pagingsource.PoqPagingSourceFactory
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.ResultMapper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

val bopisStoreMapperClassName: String = BopisStoreNetworkMapper::class.java.name

val availabilityMapperClassName: String = BopisStoreAvailabilityMapper::class.java.name

/**
 * Kept private; other code reaches it only through `BopisStoresModule.getModule`.
 */
private val bopisStoresModule: Module =
    module {
        /* BOPIS in product */
        scope(named("BopisStoresScopeName")) {
            // Scoped means one relay per scope instance. Because `bopisStoresScope` always uses
            // the same scope id, everyone shares one relay until that scope is closed.
            scoped<StoreSelectionSink> { StoreSelectionRelay() }
            // Returns the same relay instance as the observable side, so writes through the sink
            // reach observers. The cast throws `ClassCastException` at resolution if the relay
            // does not implement `StoreSelectionObservable`.
            scoped<StoreSelectionObservable> { get<StoreSelectionSink>() as StoreSelectionObservable }
        }

        // The first parameter is passed by callers but not used here
        viewModel<BopisStoresViewModel> { (_: Any, productName: String, showSearch: Boolean, brandId: String?) ->
            BopisStoresViewModelImpl(
                sku = productName,
                favoriteStoreId = brandId,
                notAvailableShipToStore = showSearch,
                saveFavouriteStore = get(),
                getBopisStoresList = get(),
                selectBopisStore = bopisStoresScope.get()
            )
        }

        // A factory binding, so each injection gets a new provider; both arguments are resolved by
        // type.
        factory<ProductAvailabilityProvider> {
            CountryProductAvailabilityProvider(
                getCurrentCountryConfig = get(),
                repository = get()
            )
        }
        factory<ProductRequestMapper> { ProductRequestMapper() }

        // Load stores
        factory<StoresListRepository> {
            // The paging source factory and the network mapper are fetched by qualifier. The
            // remaining three arguments are fetched by type with no qualifier, so each needs an
            // unqualified binding of its exact type.
            HotTopicBopisStoresListRepository(
                basePagingSourceFactory = get(named("bopisStoresPagingSourceFactoryName")),
                networkToDomainListingMapper = get(named(bopisStoreMapperClassName)),
                authenticationHeadersFactory = get(),
                bopisStoresPagingSourceFactory = get(),
                bopisStoresInfoToPagingBopisStoresInfoMapper = get()
            )
        }

        factory<BopisStoresPager> { BopisStoresPager() }

        factory<Mapper<BopisStore, NetworkBopisStore>>(named(bopisStoreMapperClassName)) { BopisStoreNetworkMapper() }

        // Pagination for stores
        factory<PagingSourceFactory<NetworkBopisStore, NetworkBopisStoreList, PagingBopisStoresInfo>>(
            named("bopisStoresPagingSourceFactoryName")
        ) {
            // The first argument resolves the service registered under "bopisStoresApiServiceName"
            // below. The second uses the qualifier of the error-string mapper, so a mapper of
            // the matching type must be bound elsewhere under that name.
            PoqPagingSourceFactory(
                get(named("bopisStoresApiServiceName")),
                get(named(PoqErrorToErrorStringMapper::class.java.name))
            )
        }

        // Registered under the name the paging source factory above looks up; the two strings must
        // stay identical.
        factory<BasePaginationApiService<NetworkBopisStore, NetworkBopisStoreList, PagingBopisStoresInfo>>(
            named("bopisStoresApiServiceName")
        ) {
            // The base URL is read from a string resource when each instance is created. This
            // needs Koin started with an Android context, or `androidContext()` throws.
            BopisStoresPagingApiService(
                api = get(),
                getCurrentCountryConfig = get(),
                poqResultMapper = get(),
                baseUrl = androidContext().getString(R.string.api_endpoint)
            )
        }

        // `single` creates the Retrofit proxy once and reuses it, which requires a `Retrofit`
        // binding in the graph. Services asking for `BopisStoresApi` by type receive this
        // instance.
        single { get<Retrofit>().create(BopisStoresApi::class.java) }

        // Both constructor arguments are resolved by type in declaration order.
        factory<BopisAdapterFactory> { BopisAdapterFactoryImpl(get(), get()) }
        factory<BopisAdapterFactoryProvider> { BopisAdapterFactoryProviderImpl() }
        // Receives the application context from Koin, for resource lookups during mapping.
        factory<BopisStoreMapper> { BopisStoreViewMapper(androidContext()) }
        factory<BopisStoreItemViewModel> { BopisStoreItemViewModelImpl() }

        // Load store availability data
        factory<StoreAvailabilityInteractor> {
            StoreAvailabilityInteractorImpl(
                authenticationHeadersFactory = get(),
                getCurrentCountryConfig = get(),
                getStoreAvailabilityRepository = get()
            )
        }
        factory<BopisStoreAvailabilityRepository> {
            ApiBopisStoreAvailabilityRepository(
                apiService = get(),
                mapper = get(named("availabilityDataMapper"))
            )
        }
        factory<BopisStoreAvailabilitySource> {
            BopisStoreAvailabilityDataSource(
                api = get(),
                getCurrentCountryConfig = get(),
                poqResultMapper = get()
            )
        }
        // Maps one availability item to the network model; its single argument is resolved by
        // type.
        factory<Mapper<BopisStoreAvailabilityData, NetworkBopisStore>>(named(availabilityMapperClassName)) {
            BopisStoreAvailabilityMapper(get())
        }
        // Adapts the element mapper to `PoqResult` containers. This lets the repository map whole
        // results, including their `Notice` errors, in one call.
        factory<com.obvador.app.platform.mapper.Mapper<PoqResult<BopisStoreAvailabilityData, Notice>, PoqResult<NetworkBopisStore, Notice>>>(
            named("availabilityDataMapper")
        ) {
            ResultMapper(get(named(availabilityMapperClassName)))
        }

        factory<CartItemMapper>{ DefaultCartItemMapper() }
    }

/**
 * A getter, so every read calls `getOrCreateScope` with a fixed id. The first read creates the
 * scope and later reads return that same scope. It uses the global Koin instance, so Koin must be
 * started before any access.
 */
val bopisStoresScope: Scope
    get() = KoinJavaComponent.getKoin().getOrCreateScope("BopisStoresScopeId", named("BopisStoresScopeName"))

/**
 * The module under the name the application's module list reads.
 */
object BopisStoresModule {
    // `@JvmStatic` lets Java callers use `BopisStoresModule.getModule()` without going through
    // `INSTANCE`.
    @JvmStatic
    fun getModule(): Module = bopisStoresModule
}
