/*
 * Wires the recommended-products feature into Koin. The Retrofit proxy for
 * HotTopicRecommendedProductApi feeds RecommendedProductsApiService, which feeds the ID
 * repository, which feeds RecommendedProductsProvider, which both name view models receive as
 * their RecommendedProductsSource. Only the API proxy is a single; every other binding is a
 * factory, so each lookup builds a new object. Retrofit, GetProductDetailList,
 * CurrentCountryConfigProvider, PriceRangeResolver and ResultTransformer<Notice> must be
 * registered in other loaded modules.
 */
package com.obvador.app.client.di.modules.recommendedproducts

import com.obvador.app.client.data.network.api.recommendedproducts.apis.HotTopicRecommendedProductApi
import com.obvador.app.client.data.network.apiservice.recommendedproducts.RecommendedProductsApiService
import com.obvador.app.client.data.network.apiservice.recommendedproducts.RecommendedProductsService
import com.obvador.app.client.data.repository.recommendedproducts.RecommendedProductIdsRepository
import com.obvador.app.client.data.repository.recommendedproducts.RecommendedProductIdsRepositoryImpl
import com.obvador.app.client.domain.RecommendedProductsProvider
import com.obvador.app.client.domain.RecommendedProductsSource
import com.obvador.app.client.view.liveselling.interactor.PriceRangeResolver
import com.obvador.app.client.view.productcard.mapper.ProductCardMapper
import com.obvador.app.client.view.recommendedproducts.viewmodel.RecommendedProductNamesViewModel
import com.obvador.app.client.view.recommendedproducts.viewmodel.RecommendedProductsViewModelImpl
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetailList
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.productdetailcarousel.viewmodel.ProductDetailCarouselContract
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Koin module for recommended products.
 */
val recommendedProductsModule = module {

    // Unqualified binding: a plain get of this view model type resolves here, and each call builds
    // a new source chain.
    factory {
        RecommendedProductNamesViewModel(
            getRecommendedProducts = get<RecommendedProductsSource>()
        )
    }

    // Same construction under a qualifier made of "Platform" plus the class's fully qualified
    // name, so callers must request that exact string; it shares no instance with the unqualified
    // binding.
    factory(named("Platform${RecommendedProductNamesViewModel::class.java.name}")) {
        RecommendedProductNamesViewModel(
            getRecommendedProducts = get<RecommendedProductsSource>()
        )
    }

    // Bound to the contract type, so callers resolve ProductDetailCarouselContract rather than the
    // implementation. The mapper is found only by its qualifier string, so a name with no matching
    // registration fails when this factory runs.
    factory<ProductDetailCarouselContract> {
        RecommendedProductsViewModelImpl(
            getProductDetailList = get<GetProductDetailList>(),
            productDetailToProductCardListMapper = get(named("productDetailToProductCardListMapperProductCarousel"))
        )
    }

    // Registered only under its qualifier, so an unqualified get of this Mapper type will not
    // resolve it.
    factory<Mapper<ProductCard, ProductDetail>>(named("productDetailToProductCardMapperProductCarousel")) {
        ProductCardMapper(
            getCurrentCountryConfig = get<CurrentCountryConfigProvider>(),
            getPricing = get<PriceRangeResolver>()
        )
    }

    factory<RecommendedProductsSource> {
        RecommendedProductsProvider(
            recommendedProductRepository = get<RecommendedProductIdsRepository>()
        )
    }

    factory<RecommendedProductIdsRepository> {
        RecommendedProductIdsRepositoryImpl(
            recommendedProductsApiService = get<RecommendedProductsService>()
        )
    }

    factory<RecommendedProductsService> {
        RecommendedProductsApiService(
            api = get<HotTopicRecommendedProductApi>(),
            poqResultMapper = get<ResultTransformer<Notice>>()
        )
    }

    // Single, so Retrofit creates the proxy on first request and that proxy is reused afterwards.
    single<HotTopicRecommendedProductApi> {
        get<Retrofit>().create(HotTopicRecommendedProductApi::class.java)
    }
}

/**
 * The recommended products module under the name the application's module list calls.
 */
object RecommendedProductsModule {
    /**
     * Returns the same top-level module value on every call.
     */
    fun getRecommendedProductsModule(): Module = recommendedProductsModule
}
