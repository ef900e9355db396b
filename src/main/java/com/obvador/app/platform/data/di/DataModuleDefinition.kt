/*
 * Registers the data layer's Koin definitions: repositories, the network services under them,
 * Retrofit API interfaces and the mappers those services use, for onboarding, lookbook, pages,
 * stores and orders. Koin calls invoke with the module being built, and invoke runs
 * declareBindings and then define; neither creates objects, so each instance is built only when
 * something resolves its type. Resolution runs down a chain: a domain repository pulls a
 * network-layer service, which pulls a Retrofit-created API plus a list mapper that wraps an item
 * mapper, which in turn pulls a custom mapper chosen by string qualifier. A qualifier string must
 * be spelled identically where a definition is registered and where it is requested, or resolution
 * of the whole chain fails.
 */
package com.obvador.app.platform.data.di

import android.content.SharedPreferences
import com.obvador.app.platform.data.network.HeadersProvider
import com.obvador.app.platform.data.network.api.onboarding.apis.OnboardingApi
import com.obvador.app.platform.data.network.api.onboarding.models.NetworkOnboarding
import com.obvador.app.platform.data.network.api.page.apis.PageApi
import com.obvador.app.platform.data.network.api.page.models.NetworkPage
import com.obvador.app.platform.data.network.api.product.lookbook.apis.LookbookApi
import com.obvador.app.platform.data.network.api.store.apis.StoreApi
import com.obvador.app.platform.data.network.api.store.models.NetworkStore
import com.obvador.app.platform.data.network.apiservice.LookbookService
import com.obvador.app.platform.data.network.apiservice.LookbookServiceImpl
import com.obvador.app.platform.data.network.apiservice.PageRepositoryImpl
import com.obvador.app.platform.data.network.apiservice.StoreApiService
import com.obvador.app.platform.data.network.apiservice.StoreRemoteDataSource
import com.obvador.app.platform.data.network.mapper.LookbookImageNetworkMapper
import com.obvador.app.platform.data.network.mapper.LookbookMapper
import com.obvador.app.platform.data.network.mapper.NullSerializableMapper
import com.obvador.app.platform.data.network.mapper.OnboardingNetworkMapper
import com.obvador.app.platform.data.network.mapper.PageListMapper
import com.obvador.app.platform.data.network.mapper.PageNetworkMapper
import com.obvador.app.platform.data.network.mapper.StoreNetworkMapper
import com.obvador.app.platform.data.preferences.FavouriteStorePreferences
import com.obvador.app.platform.data.repository.LookbookRepositoryImpl
import com.obvador.app.platform.data.repository.OnboardingRepositoryImpl
import com.obvador.app.platform.data.repository.PoqPageRepositoryImpl
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.data.repository.StoreRepositoryImpl
import com.obvador.app.platform.data.storage.FavouriteStoreSource
import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker
import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTrackerImpl
import com.obvador.app.platform.domain.models.Onboarding
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.app.platform.domain.repository.LookbookRepository
import com.obvador.app.platform.domain.repository.OnboardingRepository
import com.obvador.app.platform.domain.repository.PageRepository
import com.obvador.app.platform.domain.repository.StoreRepository
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ModelMapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.app.platform.networkv2.NetworkErrorMapper
import com.obvador.app.platform.util.Formatter
import java.io.Serializable
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqSingle
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import com.obvador.app.platform.data.network.api.order.apis.OrderApi
import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import com.obvador.app.platform.data.network.api.order.models.NetworkOrderItem
import com.obvador.app.platform.data.network.apiservice.OrderRepository
import com.obvador.app.platform.data.network.apiservice.OrderRepositoryImpl
import com.obvador.app.platform.data.network.mapper.BillingAddressNetworkMapper
import com.obvador.app.platform.data.network.mapper.NetworkOrderMapper
import com.obvador.app.platform.data.network.mapper.OrderAddressMapper
import com.obvador.app.platform.data.network.mapper.OrderItemMapper
import com.obvador.app.platform.data.network.mapper.OrderItemMapperImpl
import com.obvador.app.platform.data.network.mapper.OrderMapper
import com.obvador.app.platform.data.network.mapper.OrderShippingAddressMapper
import com.obvador.app.platform.data.network.mapper.ShippingAddressNetworkMapper
import com.obvador.app.platform.data.repository.OrderRepositoryImpl as OrderRepositoryImplRepo
import com.obvador.app.platform.domain.repository.OrderRepository as DomainOrderRepository
import org.koin.core.definition.Definition

/**
 * Helper object containing definitions of Koin dependencies in data module.
 * Implements Function1 so the object can be passed directly as the Koin module declaration lambda.
 */
internal object DataModuleDefinition : Function1<Module, Unit> {
  /**
   * Koin passes the module under construction here because the object is given as the module
   * declaration; both calls only add definitions, so construction cost is paid later, at
   * resolution time.
   */
  override fun invoke(module: Module) {
    declareBindings(module)
    define(module)
  }

  /**
   * Declare module bindings.
   * Each poqFactory/poqSingle call also registers the binding under a "Platform" qualifier.
   */
  public fun declareBindings(builder: Module): Unit {
    // The domain OnboardingRepository wraps the network-layer interface of the same simple name,
    // which is why that one is written with its full package throughout.
    builder.poqFactory<OnboardingRepository>(null) {
      OnboardingRepositoryImpl(
        get<RepositoryNetwork>(),
        get<com.obvador.app.platform.data.network.apiservice.OnboardingRepository>()
      ) as OnboardingRepository
    }

    // The list mapper is requested by the qualifier "networkToDomainOnboardingMapperListName",
    // which has to match the registration key just below exactly.
    builder.poqFactory<com.obvador.app.platform.data.network.apiservice.OnboardingRepository>(
        null) {
      com.obvador.app.platform.data.network.apiservice.OnboardingRepositoryImpl(
        get<OnboardingApi>(),
        get<com.obvador.app.platform.model.AppConfig>(),
        get<SafeListMapper<List<Onboarding>, List<NetworkOnboarding>>>(
          named("networkToDomainOnboardingMapperListName"))
      ) as com.obvador.app.platform.data.network.apiservice.OnboardingRepository
    }
    // Retrofit generates the implementation of the annotated interface, so a Retrofit binding must
    // be resolvable when this runs.
    builder.poqSingle<OnboardingApi>(null) {
      get<Retrofit>().create(OnboardingApi::class.java) as OnboardingApi
    }
    // The list mapper delegates per-item mapping to the mapper registered under
    // "networkToDomainOnboardingMapperName"; the two qualifiers chain the definitions together.
    builder.poqFactory<SafeListMapper<List<Onboarding>, List<NetworkOnboarding>>>(named("networkToDomainOnboardingMapperListName"))
        {
      SafeListMapperImpl(get<Mapper<Onboarding, NetworkOnboarding>>(
          named("networkToDomainOnboardingMapperName"))) as
          SafeListMapper<List<Onboarding>, List<NetworkOnboarding>>
    }
    // The argument's type comes from the OnboardingNetworkMapper constructor parameter, so only
    // the qualifier "poqContentBlocksNetworkMapperListName" selects which registration of that
    // type is used.
    builder.poqFactory<Mapper<Onboarding, NetworkOnboarding>>(named("networkToDomainOnboardingMapperName"))
        {
      OnboardingNetworkMapper(
        get(named("poqContentBlocksNetworkMapperListName"))
      ) as Mapper<Onboarding, NetworkOnboarding>
    }
    // Lookbook chain: repository, then LookbookService, then LookbookApi and
    // LookbookImageNetworkMapper; NetworkErrorMapper is handed to the repository directly.
    builder.poqFactory<LookbookRepository>(null) {
      LookbookRepositoryImpl(
        get<LookbookService>(),
        get<NetworkErrorMapper>()
      ) as LookbookRepository
    }

    builder.poqFactory<LookbookService>(null) {
      LookbookServiceImpl(
        get<LookbookApi>(),
        get<com.obvador.app.platform.model.AppConfig>(),
        get<Formatter>(),
        get<LookbookImageNetworkMapper>()
      ) as LookbookService
    }
    builder.poqSingle<LookbookApi>(null) {
      get<Retrofit>().create(LookbookApi::class.java) as LookbookApi
    }
    // Consumers ask for the LookbookImageNetworkMapper interface and receive a LookbookMapper.
    builder.poqFactory<LookbookImageNetworkMapper>(null) {
      LookbookMapper() as LookbookImageNetworkMapper
    }
    builder.poqFactory<LookbookAnalyticsTracker>(null) {
      LookbookAnalyticsTrackerImpl(
        get<AnalyticsRepository>()
      ) as LookbookAnalyticsTracker
    }
    // Page chain: PoqPageRepositoryImpl, then the network-layer PageRepository, then PageApi and
    // PageListMapper, then the custom page mapper resolved by qualifier.
    builder.poqFactory<PageRepository>(null) {
      PoqPageRepositoryImpl(
        get<com.obvador.app.platform.data.network.apiservice.PageRepository>(),
        get<RepositoryNetwork>()
      ) as PageRepository
    }
    builder.poqFactory<com.obvador.app.platform.data.network.apiservice.PageRepository>(null) {
      PageRepositoryImpl(
        get<com.obvador.app.platform.model.AppConfig>(),
        get<PageApi>(),
        get<PageListMapper>(),
        get<HeadersProvider>()
      ) as com.obvador.app.platform.data.network.apiservice.PageRepository
    }
    builder.poqSingle<PageApi>(null) {
      get<Retrofit>().create(PageApi::class.java) as PageApi
    }
    builder.poqFactory<PageListMapper>(null) {
      PageNetworkMapper(
        get<ModelMapper<Serializable, NetworkPage>>(named("customNetworkPageMapperName"))
      ) as PageListMapper
    }
    // This key is the one PageNetworkMapper requests; NullSerializableMapper is what this module
    // supplies for it.
    builder.poqFactory<ModelMapper<Serializable, NetworkPage>>(named("customNetworkPageMapperName")) {
      NullSerializableMapper()
    }
    // Store data comes from three sources: the favourite-store source, RepositoryNetwork and the
    // remote StoreApiService.
    builder.poqFactory<StoreRepository>(null) {
      StoreRepositoryImpl(
        get<FavouriteStoreSource>(),
        get<RepositoryNetwork>(),
        get<StoreApiService>()
      ) as StoreRepository
    }

    // The favourite store is kept in SharedPreferences, which must be bound in some module for
    // this factory to resolve.
    builder.poqFactory<FavouriteStoreSource>(null) {
      FavouriteStorePreferences(
        get<android.content.SharedPreferences>()
      ) as FavouriteStoreSource
    }
    // Both the list mapper and the item mapper are requested; they come from the same
    // StoreNetworkMapper definition, but as factories they are separate instances.
    builder.poqFactory<StoreApiService>(null) {
      StoreRemoteDataSource(
        get<com.obvador.app.platform.model.AppConfig>(),
        get<StoreApi>(),
        get<SafeListMapperImpl<Store, NetworkStore>>(named("networkToDomainStoreMapperListName")),
        get<Mapper<Store, NetworkStore>>(named("networkToDomainStoreMapperName"))
      ) as StoreApiService
    }
    builder.poqSingle<StoreApi>(null) {
      get<Retrofit>().create(StoreApi::class.java) as StoreApi
    }
    // Unlike onboarding, the store list mapper is bound as the concrete SafeListMapperImpl, so the
    // request in StoreRemoteDataSource must use that concrete type to match.
    builder.poqFactory<SafeListMapperImpl<Store, NetworkStore>>(named("networkToDomainStoreMapperListName"))
        {
      SafeListMapperImpl(get<Mapper<Store, NetworkStore>>(named("networkToDomainStoreMapperName")))
        as SafeListMapperImpl<Store, NetworkStore>
    }
    // StoreNetworkMapper receives the custom store mapper via "customNetworkStoreMapperName",
    // mirroring the page mapper setup.
    builder.poqFactory<Mapper<Store, NetworkStore>>(named("networkToDomainStoreMapperName")) {
      StoreNetworkMapper(
        get<ModelMapper<Serializable, NetworkStore>>(named("customNetworkStoreMapperName"))
      ) as Mapper<Store, NetworkStore>
    }
    builder.poqFactory<ModelMapper<Serializable, NetworkStore>>(named("customNetworkStoreMapperName"))
          {
      NullSerializableMapper()
    }
  }

    /**
     * Defines Koin's dependencies into received [Module].
     * Every definition is registered twice: once as requested and once more as a factory under a
     * qualifier built from the requested qualifier's value, "Platform" and the class name.
     *
     * @param module [Module] to which dependencies are defined.
     */
    fun define(module: Module) {
        // Definition of type [DomainOrderRepository].
        val repositoryDefinition: Definition<DomainOrderRepository> = {
            OrderRepositoryImplRepo(get(), get())
        }
        // The list is discarded and only groups the two registrations. The second key is
        // "Platform" plus the Java class name, which ignores the import alias: here it is
        // "Platformcom.obvador.app.platform.domain.repository.OrderRepository".
        listOf(
                module.factory(definition = repositoryDefinition),
                module.factory(named("Platform" + DomainOrderRepository::class.java.name), repositoryDefinition)
        )

        // Definition of type [OrderRepository].
        val orderApiServiceDefinition: Definition<OrderRepository> = {
            OrderRepositoryImpl(get(), get(), get(), get())
        }
        // This OrderRepository is the network-layer type, not the aliased domain one, so its
        // Platform key differs from the one above only by package.
        listOf(
                module.factory(definition = orderApiServiceDefinition),
                module.factory(named("Platform" + OrderRepository::class.java.name), orderApiServiceDefinition)
        )

        // Definition of type [OrderApi].
        val orderApiDefinition: Definition<OrderApi> = {
            get<Retrofit>().create(OrderApi::class.java)
        }
        // The unqualified API is a single, but the Platform-qualified copy is a factory, so each
        // resolution through that key calls Retrofit.create again and never returns the singleton.
        listOf(
                module.single(definition = orderApiDefinition),
                module.factory(named("Platform" + OrderApi::class.java.name), orderApiDefinition)
        )

        // Definition of type [OrderMapper].
        val orderMapperDefinition: Definition<OrderMapper> = {
            NetworkOrderMapper(
                    get(),
                    get(named("customNetworkOrderMapperName")),
                    get(),
                    get()
            )
        }
        // NetworkOrderMapper takes its second argument by the qualifier
        // "customNetworkOrderMapperName" and the other three by constructor-parameter type.
        listOf(
                module.factory(definition = orderMapperDefinition),
                module.factory(named("Platform" + OrderMapper::class.java.name), orderMapperDefinition)
        )

        // Definition of type [OrderItemMapper].
        val orderItemMapperDefinition: Definition<OrderItemMapper> = {
            OrderItemMapperImpl(get(named("customNetworkOrderItemMapperName")))
        }
        // OrderItemMapperImpl requests "customNetworkOrderItemMapperName", which is registered two
        // steps below.
        listOf(
                module.factory(definition = orderItemMapperDefinition),
                module.factory(named("Platform" + OrderItemMapper::class.java.name), orderItemMapperDefinition)
        )

        // Koin keys a type by its class alone, so both order mappers share the erased class
        // ModelMapper. The qualifier value is therefore prefixed to the Platform key, giving
        // "customNetworkOrderItemMapperNamePlatformcom.obvador.app.platform.mapper.ModelMapper".
        val networkOrderItemMapperQualifier = named("customNetworkOrderItemMapperName")
        // The explicit generic type makes the definition produce a ModelMapper for
        // NetworkOrderItem, even though the lambda returns NullSerializableMapper.
        val networkOrderItemMapperDefinition: Definition<ModelMapper<Serializable, NetworkOrderItem>> = {
            NullSerializableMapper()
        }
        listOf(
                module.factory(networkOrderItemMapperQualifier, networkOrderItemMapperDefinition),
                module.factory(
                        named(networkOrderItemMapperQualifier.value + "Platform" + ModelMapper::class.java.name),
                        networkOrderItemMapperDefinition
                )
        )

        // Without its own prefix, this Platform key would equal the one built for the order item
        // mapper, and the two registrations would collide.
        val networkOrderMapperQualifier = named("customNetworkOrderMapperName")
        val networkOrderMapperDefinition: Definition<ModelMapper<Serializable, NetworkOrder>> = {
            NullSerializableMapper()
        }
        listOf(
                module.factory(networkOrderMapperQualifier, networkOrderMapperDefinition),
                module.factory(
                        named(networkOrderMapperQualifier.value + "Platform" + ModelMapper::class.java.name),
                        networkOrderMapperDefinition
                )
        )

        // Registered under the OrderShippingAddressMapper interface, so its Platform key uses the
        // interface name rather than ShippingAddressNetworkMapper.
        val mapperAdapterDefinition: Definition<OrderShippingAddressMapper> = { ShippingAddressNetworkMapper() }
        listOf(
                module.factory(definition = mapperAdapterDefinition),
                module.factory(named("Platform" + OrderShippingAddressMapper::class.java.name), mapperAdapterDefinition)
        )

        // The binding type is BillingAddressNetworkMapper, so consumers request that type, and
        // OrderAddressMapper is the instance they receive.
        val orderAddressMapperDefinition: Definition<BillingAddressNetworkMapper> = { OrderAddressMapper() }
        listOf(
                module.factory(definition = orderAddressMapperDefinition),
                module.factory(
                        named("Platform" + BillingAddressNetworkMapper::class.java.name),
                        orderAddressMapperDefinition
                )
        )
    }
}
