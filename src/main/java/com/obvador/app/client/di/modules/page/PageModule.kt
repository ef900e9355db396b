/*
 * Provides the page screen's dependencies. Four methods fetch shared objects from the Koin
 * container through the KoinComponent get(), and most of the rest take a concrete implementation
 * and return it typed as its interface. providePageSecondaryFactory is the only method that builds
 * an object: it combines the link mapper and banner tracker with a callback bound to the given
 * fragment, so each factory it returns is tied to that one fragment instance.
 */
package com.obvador.app.client.di.modules.page

import com.obvador.app.client.view.page.adapter.PageAdapter
import com.obvador.app.client.view.page.adapter.PageAdapterViewHolderFactory
import com.obvador.app.client.view.page.adapter.PageViewHolderFactory
import com.obvador.app.client.view.page.factory.DefaultPageViewModelFactory
import com.obvador.app.client.view.page.factory.PageViewModelFactory
import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics
import com.obvador.app.platform.domain.interactor.page.PageByIdInteractor
import com.obvador.app.platform.domain.interactor.page.PagesInteractor
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.factory.presentation.page.PageHeaderViewModelFactory
import com.obvador.app.platform.factory.presentation.page.PageRowViewModelFactory
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.page.factory.PageFactory
import com.obvador.app.platform.presentation.page.factory.PageSecondaryFactory
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModel
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModelImpl
import com.obvador.app.platform.view.page.PageLinkMapper
import com.obvador.app.platform.view.page.fragment.PageFragment
import com.obvador.app.platform.view.page.viewbinder.PageBinder
import com.obvador.app.platform.view.page.viewbinder.PageViewBinder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Page dependencies; the shared ones are resolved through Koin.
 */
class PageModule : KoinComponent {

    /**
     * Koin picks the definition from the declared return type; if nothing is registered for
     * BannersAnalytics, the lookup fails when this method is called, not when PageModule is
     * created.
     */
    fun provideBannerTracker(): BannersAnalytics = get()

    fun providePagesInteractor(): PagesInteractor = get()

    fun providePageByIdInteractor(): PageByIdInteractor = get()

    /**
     * The PageLinkMapper returned here is the type providePageSecondaryFactory expects as its
     * deeplinkProvider argument.
     */
    fun provideDeeplinkProvider(): PageLinkMapper = get()

    /**
     * Plain upcast with no wrapping, so the caller gets back the same header factory reference it
     * passed in.
     */
    fun providePageFactory(factory: PageHeaderViewModelFactory): PageFactory = factory

    fun providePageViewModelFactory(factory: DefaultPageViewModelFactory): PageViewModelFactory = factory

    // Deep links raised by the rows are handed back to the page fragment.
    fun providePageSecondaryFactory(
        deeplinkProvider: PageLinkMapper,
        bannerTracker: BannersAnalytics,
        fragment: PageFragment
    ): PageSecondaryFactory =
        PageRowViewModelFactory(deeplinkProvider, bannerTracker, fragment::handleDeepLink)

    fun providePageViewHolderFactory(factory: PageAdapterViewHolderFactory): PageViewHolderFactory = factory

    /**
     * Consumers see the adapter only through the RxListAdapter contract for Page items.
     */
    fun providePagesAdapter(pagesAdapter: PageAdapter): RxListAdapter<Page> = pagesAdapter

    fun providePageBinder(viewBinder: PageViewBinder): PageBinder = viewBinder

    /**
     * Hands back the given implementation unchanged, typed as PageListViewModel.
     */
    fun providePageListViewModel(viewModel: PageListViewModelImpl): PageListViewModel = viewModel
}
