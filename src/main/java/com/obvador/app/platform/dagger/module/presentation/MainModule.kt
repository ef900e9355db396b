/*
 * Supplies the home screen's banners and stories carousel. Interactors, mappers and repositories
 * come from Koin, while view, view-model and adapter-factory implementations are passed in and
 * returned as their interface types. The stories carousel is assembled as a RxListAdapter driven
 * by the story view-holder factory. Story selection travels through one PublishSubject owned by
 * the module: one provider hands out its emitting side and another its read-only side.
 */
package com.obvador.app.platform.dagger.module.presentation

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
import com.obvador.app.platform.presentation.main.stories.viewmodel.PoqStoriesCarouselViewModel
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract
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
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

class MainModule: KoinComponent {

    /**
     * Both story-selection providers share this subject, so emitters and subscribers are connected
     * only when they get their instances from the same MainModule. As a PublishSubject it drops
     * any index emitted before someone subscribes.
     */
    private val storyItemSelectSubject: PublishSubject<Int> = PublishSubject.create()

    fun provideSplashUseCase(): SplashCallback = get()

    fun provideMainMapper() = get<BannerListMapper>()

    fun provideStoriesMapper() = get<StoryCarouselItemListMapper>()

    fun provideSettingsRepository(): FeatureConfigRepository = get()

    fun provideBannerInteractor(): GetBanners = get()

    fun provideStoriesInteractor(): GetStoriesCarousel = get()

    fun provideMainViewBinder(viewBinder: HomeBannersView): MainTabsViewBinder = viewBinder

    fun provideMainViewModelBinding(viewModel: HomeBannersViewModel): HomeBannersViewModelApi = viewModel

    fun provideStoriesUpdateInteractor(): ObserveStoriesSeen = get()

    /**
     * Looks up the String-to-Notice mapper by the mapperClassName qualifier, so the definition
     * must be registered under that name and not by type alone.
     */
    fun provideStringResultMapper(): Mapper<String, Notice> = get(named(mapperClassName))

    fun provideMainInteractor(): MainInteractor = get()

    fun provideStoriesViewHolderFactory(factory: StoryItemViewHolderFactory)
        : ViewHolderFactory<UiStoryCarouselItem> = factory

    fun provideStoriesAdapterFactory(factory: StoryItemViewModelFactory)
        : ItemViewModelFactory<UiStoryCarouselItem> = factory

    /**
     * Creates a new adapter on every call. Its view holders come from the injected factory, which
     * provideStoriesViewHolderFactory binds to StoryItemViewHolderFactory.
     */
    fun provideStoriesAdapter(viewHolderFactory: ViewHolderFactory<UiStoryCarouselItem>)
        : RxListAdapter<UiStoryCarouselItem> = RxListAdapter(viewHolderFactory)

    fun provideStoriesViewModelBinding(viewModel: PoqStoriesCarouselViewModel)
        : StoriesCarouselContract = viewModel

    /**
     * hide() wraps the subject so that holders of this Observable cannot cast it back and push
     * selections; emitting goes only through provideStoryItemSelectSubject.
     */
    fun provideStoryItemSelectObservable(): Observable<Int> = storyItemSelectSubject.hide()

    fun provideStoryItemSelectSubject(): Observer<Int> = storyItemSelectSubject

    /**
     * Returns the fragment itself, so pull-to-refresh callbacks land in MainTabsFragment's own
     * onRefresh.
     */
    fun provideOnRefreshListener(fragment: MainTabsFragment): SwipeRefreshLayout.OnRefreshListener = fragment
}
