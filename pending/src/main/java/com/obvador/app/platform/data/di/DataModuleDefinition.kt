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
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * Implements Function1 so the object can be passed directly as the Koin module declaration lambda.
 */
internal object DataModuleDefinition : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    declareBindings(module)
  }

  /**
   * Declare module bindings.
   * Each poqFactory/poqSingle call also registers the binding under a "Platform" qualifier.
   */
  public fun declareBindings(builder: Module): Unit {
    builder.poqFactory<OnboardingRepository>(null) {
      OnboardingRepositoryImpl(
        get<RepositoryNetwork>(),
        get<com.obvador.app.platform.data.network.apiservice.OnboardingRepository>()
      ) as OnboardingRepository
    }

    // Two types are both named OnboardingRepository, so the network-layer one is written fully
    // qualified to keep the two bindings apart.
    builder.poqFactory<com.obvador.app.platform.data.network.apiservice.OnboardingRepository>(
        null) {
      com.obvador.app.platform.data.network.apiservice.OnboardingRepositoryImpl(
        get<OnboardingApi>(),
        get<com.obvador.app.platform.model.AppConfig>(),
        get<SafeListMapper<List<Onboarding>, List<NetworkOnboarding>>>(
          named("networkToDomainOnboardingMapperListName"))
      ) as com.obvador.app.platform.data.network.apiservice.OnboardingRepository
    }
    // Retrofit proxies are stateless, so one instance per API is kept instead of recreating the
    // proxy on every injection.
    builder.poqSingle<OnboardingApi>(null) {
      get<Retrofit>().create(OnboardingApi::class.java) as OnboardingApi
    }
    // The list mapper is looked up by this exact qualifier, so renaming it here without changing
    // the lookup above breaks resolution at runtime.
    builder.poqFactory<SafeListMapper<List<Onboarding>, List<NetworkOnboarding>>>(named("networkToDomainOnboardingMapperListName"))
        {
      SafeListMapperImpl(get<Mapper<Onboarding, NetworkOnboarding>>(
          named("networkToDomainOnboardingMapperName"))) as
          SafeListMapper<List<Onboarding>, List<NetworkOnboarding>>
    }
    builder.poqFactory<Mapper<Onboarding, NetworkOnboarding>>(named("networkToDomainOnboardingMapperName"))
        {
      OnboardingNetworkMapper(
        get(named("poqContentBlocksNetworkMapperListName"))
      ) as Mapper<Onboarding, NetworkOnboarding>
    }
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
    builder.poqFactory<LookbookImageNetworkMapper>(null) {
      LookbookMapper() as LookbookImageNetworkMapper
    }
    builder.poqFactory<LookbookAnalyticsTracker>(null) {
      LookbookAnalyticsTrackerImpl(
        get<AnalyticsRepository>()
      ) as LookbookAnalyticsTracker
    }
    // The domain PageRepository wraps the network-layer PageRepository of the same simple name,
    // resolved through the fully qualified type.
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
    // With no qualifier match, PageNetworkMapper would not resolve; NullSerializableMapper fills
    // the custom-page slot by default.
    builder.poqFactory<ModelMapper<Serializable, NetworkPage>>(named("customNetworkPageMapperName")) {
      NullSerializableMapper()
    }
    builder.poqFactory<StoreRepository>(null) {
      StoreRepositoryImpl(
        get<FavouriteStoreSource>(),
        get<RepositoryNetwork>(),
        get<StoreApiService>()
      ) as StoreRepository
    }

    // Reads SharedPreferences from the graph, so an Android preferences binding must exist before
    // stores are resolved.
    builder.poqFactory<FavouriteStoreSource>(null) {
      FavouriteStorePreferences(
        get<android.content.SharedPreferences>()
      ) as FavouriteStoreSource
    }
    // The list mapper is requested as SafeListMapperImpl, not the interface, so its binding must
    // keep that concrete type or the lookup misses.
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
    // The declared type must match the StoreRemoteDataSource lookup exactly, including the
    // qualifier.
    builder.poqFactory<SafeListMapperImpl<Store, NetworkStore>>(named("networkToDomainStoreMapperListName"))
        {
      SafeListMapperImpl(get<Mapper<Store, NetworkStore>>(named("networkToDomainStoreMapperName")))
        as SafeListMapperImpl<Store, NetworkStore>
    }
    builder.poqFactory<Mapper<Store, NetworkStore>>(named("networkToDomainStoreMapperName")) {
      StoreNetworkMapper(
        get<ModelMapper<Serializable, NetworkStore>>(named("customNetworkStoreMapperName"))
      ) as Mapper<Store, NetworkStore>
    }
    // The default custom store mapper; another binding under the same qualifier can supply a real
    // one.
    builder.poqFactory<ModelMapper<Serializable, NetworkStore>>(named("customNetworkStoreMapperName"))
          {
      NullSerializableMapper()
    }
  }
}
