package com.obvador.app.client.di.modules.liveselling

import android.content.Context
import com.obvador.app.client.domain.LiveSellingUseCase
import com.obvador.app.client.domain.analytics.v2.liveselling.LiveSellingAnalytics
import com.obvador.app.client.view.liveselling.mapper.LivePastSectionMapper
import com.obvador.app.client.view.liveselling.mapper.LiveSellingEventToUiMapper
import com.obvador.app.client.view.liveselling.mapper.LiveSellingSectionMapper
import com.obvador.app.client.view.liveselling.mapper.LiveSellingSectionsMapper
import com.obvador.app.client.view.liveselling.mapper.LiveSellingUpcomingSectionMapper
import com.obvador.app.client.view.liveselling.mapper.ProductCardListMapper
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingDetailViewModel
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingEventViewModel
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingListViewModel
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingMessageViewModel
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingProductCardViewModel
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingProductsViewModel
import com.obvador.app.platform.domain.interactor.page.PageInteractor
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetailList
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The name the platform module registers its mapper under (mapperClassName in PlatformModuleKt: the mapper's class name).
 */
private const val mapperClassName = "com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper"


val liveSellingModules: Module = module {

    // A factory gives a new, unretained instance on every get, so this view model keeps no state
    // between injections.
    factory {
        LiveSellingProductCardViewModel()
    }

    factory {
        ProductCardListMapper(
            get(named("productDetailToProductCardMapperProductCarousel"))
        )
    }

    // Declared with viewModel rather than factory, so the instance is kept by its
    // ViewModelStoreOwner and survives configuration changes. The named(mapperClassName)
    // lookup only works if a definition under that same qualifier is registered in another loaded
    // module, and a mismatch fails only when this is first injected, not at startup.
    viewModel {
        LiveSellingProductsViewModel(
            get<GetProductDetailList>(),
            get<ProductCardListMapper>(),
            get(named(mapperClassName)),
            get<PageInteractor>(),
            get<LiveSellingAnalytics>()
        )
    }

    factory {
        LiveSellingMessageViewModel()
    }

    factory {
        LiveSellingDetailViewModel()
    }

    factory {
        LiveSellingEventToUiMapper()
    }

    factory {
        LiveSellingSectionMapper(get<LiveSellingEventToUiMapper>())
    }

    // Context resolves only if Koin was started with an Android context.
    factory {
        LiveSellingUpcomingSectionMapper(get<Context>(), get<LiveSellingSectionMapper>())
    }

    factory {
        LivePastSectionMapper(get<Context>(), get<LiveSellingSectionMapper>())
    }

    // Each factory call builds a fresh graph, so the two section mappers never share a
    // LiveSellingSectionMapper instance.
    factory {
        LiveSellingSectionsMapper(
            get<LiveSellingUpcomingSectionMapper>(),
            get<LivePastSectionMapper>()
        )
    }

    viewModel {
        LiveSellingListViewModel(
            get<LiveSellingUseCase>(),
            get(named(mapperClassName)),
            get<LiveSellingSectionsMapper>()
        )
    }

    viewModel {
        LiveSellingEventViewModel()
    }

}

/**
 * The form HotTopicApplication's module list calls: LiveSellingModules.getModule().
 */
object LiveSellingModules {
    fun getModule(): Module = liveSellingModules
}
