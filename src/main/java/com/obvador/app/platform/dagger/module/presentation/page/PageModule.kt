/*
 * Builds the page list screen's graph. Banner analytics, the page interactors and the link mapper
 * are resolved from Koin, and the other providers bind interfaces to the implementations Dagger
 * injects. The row view model factory is the one object assembled by hand. It combines the
 * Koin-backed link mapper and banner tracker with the fragment's deep-link handler, so row actions
 * reach the PageFragment instance that Dagger supplies.
 */
package com.obvador.app.platform.dagger.module.presentation.page

import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics
import com.obvador.app.platform.domain.interactor.page.PageByIdInteractor
import com.obvador.app.platform.domain.interactor.page.PagesInteractor
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.factory.presentation.page.PageHeaderViewModelFactory
import com.obvador.app.platform.factory.presentation.page.PageRowViewModelFactory
import com.obvador.app.platform.factory.view.more.MorePageViewFactory
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.page.factory.PageFactory
import com.obvador.app.platform.presentation.page.factory.PageSecondaryFactory
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModel
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModelImpl
import com.obvador.app.platform.view.page.PageLinkMapper
import com.obvador.app.client.view.page.adapter.PageAdapter
import com.obvador.app.platform.view.page.factory.PageViewHolderFactory
import com.obvador.app.platform.view.page.fragment.PageFragment
import com.obvador.app.platform.view.page.viewbinder.PageBinder
import com.obvador.app.platform.view.page.viewbinder.PageViewBinder
import dagger.Module
import dagger.Provides
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Implements KoinComponent so each provider below can resolve its dependency with Koin's get().
 */
@Module
class PageModule : KoinComponent {

    @Provides
    fun provideBannerTracker(): BannersAnalytics {
        return get()
    }

    @Provides
    fun provideGetPageInteractor(): PagesInteractor {
        return get()
    }

    @Provides
    fun provideGetPageBannersInteractor(): PageByIdInteractor {
        return get()
    }

    @Provides
    fun provideDeeplinkProvider(): PageLinkMapper {
        return get()
    }

    @Provides
    fun providePageFactory(factory: PageHeaderViewModelFactory): PageFactory {
        return factory
    }

    @Provides
    fun providePageViewModelFactory(deeplinkProvider: PageLinkMapper,
                                    bannerTracker: BannersAnalytics, fragment: PageFragment): PageSecondaryFactory {
        // fragment::handleDeepLink is a bound reference: the factory keeps this fragment instance,
        // and every deep link it forwards goes to that instance's handler.
        return PageRowViewModelFactory(
                deeplinkProvider, bannerTracker, fragment::handleDeepLink
        )
    }

    @Provides
    fun providePageViewFactory(factory: MorePageViewFactory): PageViewHolderFactory {
        return factory
    }

    @Provides
    fun providePagesAdapter(pagesAdapter: PageAdapter): RxListAdapter<Page> {
        return pagesAdapter
    }

    @Provides
    fun providePageViewBinder(viewBinder: PageViewBinder): PageBinder {
        return viewBinder
    }

    @Provides
    fun providePageViewModel(viewModel: PageListViewModelImpl): PageListViewModel {
        return viewModel
    }

}
