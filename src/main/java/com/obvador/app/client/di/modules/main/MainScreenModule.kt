/*
 * Supplies the home screen's banner and stories dependencies. Most methods fetch an instance from
 * the global Koin container, bind methods return their argument upcast to an interface, and one
 * builds a list adapter. The module owns a single PublishSubject that links story selection
 * producers and consumers: one method exposes it as an Observer for pushing indices, and another
 * exposes it as a read-only Observable. Both must come from the same module instance for events to
 * reach subscribers.
 */
package com.obvador.app.client.di.modules.main

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvador.app.platform.di.mapperClassName
import com.obvador.app.platform.domain.interactor.main.MainInteractor
import com.obvador.app.platform.domain.interactor.splash.SplashCallback
import com.obvador.app.platform.domain.repository.FeatureConfigRepository
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.app.platform.presentation.main.mapper.BannerListMapper
import com.obvador.app.platform.presentation.main.stories.factory.StoryItemViewHolderFactory
import com.obvador.app.platform.presentation.main.stories.factory.StoryItemViewModelFactory
import com.obvador.app.platform.presentation.main.stories.mapper.StoryCarouselItemListMapper
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract
import com.obvador.app.platform.presentation.main.stories.viewmodel.PoqStoriesCarouselViewModel
import com.obvador.app.platform.presentation.main.view.HomeBannersView
import com.obvador.app.platform.presentation.main.view.MainTabsFragment
import com.obvador.app.platform.presentation.main.view.MainTabsViewBinder
import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModel
import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi
import com.obvador.platform.component.banner.domain.interactor.GetBanners
import com.obvador.platform.component.stories.domain.interactor.GetStoriesCarousel
import com.obvador.platform.component.stories.domain.interactor.ObserveStoriesSeen
import com.obvador.platform.poqresult.Notice
import io.reactivex.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * Implements KoinComponent so the get() calls below resolve against the global Koin instance.
 */
class MainScreenModule : KoinComponent {

    /**
     * Provides a [SplashCallback] implementation.
     */
    fun provideSplashInteractor(): SplashCallback = get()

    /**
     * Provides a [BannerListMapper] implementation.
     */
    fun provideMainMapper(): BannerListMapper = get()

    /**
     * Provides a [StoryCarouselItemListMapper] implementation.
     */
    fun provideStoriesMapper(): StoryCarouselItemListMapper = get()

    /**
     * Provides a [FeatureConfigRepository] implementation.
     */
    fun provideRepository(): FeatureConfigRepository = get()

    /**
     * Provides a [GetBanners] implementation.
     */
    fun provideBannerInteractor(): GetBanners = get()

    /**
     * Provides a [GetStoriesCarousel] implementation.
     */
    fun provideStoriesInteractor(): GetStoriesCarousel = get()

    /**
     * HomeBannersView is handed out as the MainTabsViewBinder, so the tabs screen binds through
     * the banners view.
     */
    fun bindMainViewBinder(viewBinder: HomeBannersView): MainTabsViewBinder = viewBinder

    /**
     * Provides a [HomeBannersViewModelApi] implementation.
     */
    fun bindMainViewModel(viewModel: HomeBannersViewModel): HomeBannersViewModelApi = viewModel

    /**
     * Provides an [ObserveStoriesSeen] implementation.
     */
    fun provideStoriesUpdateInteractor(): ObserveStoriesSeen = get()

    /**
     * Provides the [Mapper] from [String] to [Notice].
     */
    fun provideResultMapper(): Mapper<String, Notice> = get(qualifier = named(mapperClassName))

    /**
     * Provides a [MainInteractor] implementation.
     */
    fun provideMainInteractor(): MainInteractor = get()

    /**
     * The story view holder factory is returned typed to UiStoryCarouselItem, which matches the
     * item type the adapter below expects.
     */
    fun bindStoryViewHolderFactory(factory: StoryItemViewHolderFactory): ViewHolderFactory<UiStoryCarouselItem> = factory

    /**
     * Same upcast for the item view model factory, also fixed to UiStoryCarouselItem.
     */
    fun bindStoryAdapterFactory(factory: StoryItemViewModelFactory): ItemViewModelFactory<UiStoryCarouselItem> = factory

    /**
     * Builds a new adapter on each call around whichever view holder factory is passed in; the
     * adapter is not cached here.
     */
    fun provideStoryAdapter(viewHolderFactory: ViewHolderFactory<UiStoryCarouselItem>): RxListAdapter<UiStoryCarouselItem> =
        RxListAdapter(viewHolderFactory)

    /**
     * PoqStoriesCarouselViewModel is exposed only through StoriesCarouselContract.
     */
    fun bindStoriesViewModel(viewModel: PoqStoriesCarouselViewModel): StoriesCarouselContract = viewModel

    /**
     * Subject for story item selections.
     */
    private val storyItemSelectSubject: io.reactivex.subjects.PublishSubject<Int> = io.reactivex.subjects.PublishSubject.create()

    /**
     * hide() wraps the subject, so callers receive only an Observable and cannot cast it back to
     * push items. Because a PublishSubject replays nothing, subscribers see only indices emitted
     * after they subscribe.
     */
    fun provideStorySelectObservable(): Observable<Int> = storyItemSelectSubject.hide()

    /**
     * Returns the same subject as an Observer, which is the write side. For example, onNext(3)
     * here reaches every current subscriber of provideStorySelectObservable on this module
     * instance.
     */
    fun provideStorySelectSubject(): io.reactivex.Observer<Int> = storyItemSelectSubject

    /**
     * The fragment itself is the refresh listener, so pull-to-refresh callbacks land in
     * MainTabsFragment.
     */
    fun provideSwipeRefreshListener(fragment: MainTabsFragment): SwipeRefreshLayout.OnRefreshListener = fragment
}
