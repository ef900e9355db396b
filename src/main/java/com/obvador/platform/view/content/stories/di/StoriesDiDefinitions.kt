/*
 * Declares the Koin bindings for the stories screen: view model, mappers, timers, views and event
 * handler. Each type is bound twice, once without a qualifier and once under the name "Platform"
 * plus the interface's fully qualified class name. The qualified variants still resolve their own
 * dependencies through unqualified get calls, so replacing an unqualified binding also changes
 * what the qualified ones build. Resolving StoriesViewModel pulls in the story mapper, which pulls
 * in the card mapper, and the timer, which pulls in a PoqTimer.
 */
package com.obvador.platform.view.content.stories.di

import com.obvador.app.platform.util.SettingProvider
import com.obvador.platform.component.stories.domain.analytics.StoriesAnalytics
import com.obvador.platform.component.stories.domain.interactor.GetNextStoryCard
import com.obvador.platform.component.stories.domain.interactor.GetPreviousStoryCard
import com.obvador.platform.component.stories.domain.interactor.SaveStorySeen
import com.obvador.platform.view.content.stories.StoryLayoutIds
import com.obvador.platform.view.content.stories.mapper.DomainToUiStoryActionMapper
import com.obvador.platform.view.content.stories.mapper.DomainToUiStoryActionMapperImpl
import com.obvador.platform.view.content.stories.mapper.DomainToUiStoryCardMapper
import com.obvador.platform.view.content.stories.mapper.DomainToUiStoryCardMapperImpl
import com.obvador.platform.view.content.stories.mapper.DomainToUiStoryMapper
import com.obvador.platform.view.content.stories.mapper.DomainToUiStoryMapperImpl
import com.obvador.platform.view.content.stories.timer.CountDownPoqTimer
import com.obvador.platform.view.content.stories.timer.PoqStoriesTimer
import com.obvador.platform.view.content.stories.timer.PoqTimer
import com.obvador.platform.view.content.stories.timer.StoriesTimer
import com.obvador.platform.view.content.stories.ui.DefaultCustomUiStoriesEventHandler
import com.obvador.platform.view.content.stories.ui.PoqStoriesAction
import com.obvador.platform.view.content.stories.ui.PoqStoriesProgressIndicator
import com.obvador.platform.view.content.stories.ui.PoqStoriesScreen
import com.obvador.platform.view.content.stories.ui.PoqStoriesTopBar
import com.obvador.platform.view.content.stories.ui.StoriesActionView
import com.obvador.platform.view.content.stories.ui.StoriesProgressIndicatorView
import com.obvador.platform.view.content.stories.ui.StoriesScreenView
import com.obvador.platform.view.content.stories.ui.StoriesTopBarView
import com.obvador.platform.view.content.stories.ui.UiStoriesEventHandler
import com.obvador.platform.view.content.stories.viewmodel.PoqStoriesViewModel
import com.obvador.platform.view.content.stories.viewmodel.StoriesViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Implementing Function1<Module, Unit> gives this object the shape of a Koin module declaration,
 * so StoriesDiModule can pass it straight to module(...), which calls invoke on the new module.
 */
internal object StoriesDiDefinitions : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        registerDefinitions(module)
    }
    @Suppress("LongMethod")
    private fun registerDefinitions(module: Module) {
        // Factory scope gives every resolution its own view model, and with it a new
        // PoqStoriesTimer wrapping a new CountDownPoqTimer, so no two view models share a timer.
        // GetPreviousStoryCard, GetNextStoryCard, StoriesAnalytics and SaveStorySeen have no
        // definitions in this module, and Koin throws when it finds none for a requested type.
        module.factory<StoriesViewModel> {
            PoqStoriesViewModel(
                get<DomainToUiStoryMapper>(),
                get<GetPreviousStoryCard>(),
                get<GetNextStoryCard>(),
                get<StoriesTimer>(),
                get<DomainToUiStoryActionMapper>(),
                get<StoriesAnalytics>(),
                get<SaveStorySeen>()
            )
        }
        // The qualifier is a plain string, so a caller must build the identical name, for example
        // "Platform" followed by the full class name of StoriesViewModel, to get this binding.
        module.factory<StoriesViewModel>( named("Platform${StoriesViewModel::class.java.name}")) {
            PoqStoriesViewModel(
                get<DomainToUiStoryMapper>(),
                get<GetPreviousStoryCard>(),
                get<GetNextStoryCard>(),
                get<StoriesTimer>(),
                get<DomainToUiStoryActionMapper>(),
                get<StoriesAnalytics>(),
                get<SaveStorySeen>()
            )
        }

        module.factory<DomainToUiStoryMapper> {
            DomainToUiStoryMapperImpl(
                get<DomainToUiStoryCardMapper>()
            )
        }
        module.factory<DomainToUiStoryMapper>( named("Platform${DomainToUiStoryMapper::class.java.name}")) {
            DomainToUiStoryMapperImpl(
                get<DomainToUiStoryCardMapper>()
            )
        }

        module.factory<DomainToUiStoryCardMapper> {
            DomainToUiStoryCardMapperImpl()
        }
        module.factory<DomainToUiStoryCardMapper>( named("Platform${DomainToUiStoryCardMapper::class.java.name}")) {
            DomainToUiStoryCardMapperImpl()
        }

        // The boolean setting is read at construction time, so with factory scope every new mapper
        // sees the current value. androidContext() throws unless the Koin container was started
        // with an Android context.
        module.factory<DomainToUiStoryActionMapper> {
            DomainToUiStoryActionMapperImpl(
                SettingProvider.getInstance().getBoolean(
                    androidContext(), StoryLayoutIds.STORY_LAYOUT_ID
                )
            )
        }
        // Reads the same setting, through the same androidContext() call, as the unqualified
        // binding, so both variants build the same mapper.
        module.factory<DomainToUiStoryActionMapper>( named("Platform${DomainToUiStoryActionMapper::class.java.name}")) {
            DomainToUiStoryActionMapperImpl(
                SettingProvider.getInstance().getBoolean(
                    androidContext(), StoryLayoutIds.STORY_LAYOUT_ID
                )
            )
        }

        // Unqualified view bindings are single, so every consumer of the default shares one
        // instance for the container's lifetime, while the qualified bindings are factory and give
        // out a new instance on each request.
        module.single<StoriesTopBarView> {
            PoqStoriesTopBar()
        }
        module.factory<StoriesTopBarView>( named("Platform${StoriesTopBarView::class.java.name}")) {
            PoqStoriesTopBar()
        }

        module.single<StoriesScreenView> {
            PoqStoriesScreen()
        }
        module.factory<StoriesScreenView>( named("Platform${StoriesScreenView::class.java.name}")) {
            PoqStoriesScreen()
        }

        module.single<StoriesProgressIndicatorView> {
            PoqStoriesProgressIndicator()
        }
        module.factory<StoriesProgressIndicatorView>( named("Platform${StoriesProgressIndicatorView::class.java.name}")) {
            PoqStoriesProgressIndicator()
        }

        module.single<StoriesActionView> {
            PoqStoriesAction()
        }
        module.factory<StoriesActionView>( named("Platform${StoriesActionView::class.java.name}")) {
            PoqStoriesAction()
        }

        // Depends on the unqualified PoqTimer, so a replacement registered under the qualified
        // PoqTimer name is not used by either StoriesTimer binding.
        module.factory<StoriesTimer> {
            PoqStoriesTimer(
                get<PoqTimer>()
            )
        }
        module.factory<StoriesTimer>( named("Platform${StoriesTimer::class.java.name}")) {
            PoqStoriesTimer(
                get<PoqTimer>()
            )
        }

        // Timer
        module.factory<PoqTimer> {
            CountDownPoqTimer()
        }
        module.factory<PoqTimer>( named("Platform${PoqTimer::class.java.name}")) {
            CountDownPoqTimer()
        }

        // Nothing else in this module requests UiStoriesEventHandler, so these bindings are only
        // created when a consumer asks for the handler directly.
        module.factory<UiStoriesEventHandler> {
            DefaultCustomUiStoriesEventHandler()
        }
        module.factory<UiStoriesEventHandler>( named("Platform${UiStoriesEventHandler::class.java.name}")) {
            DefaultCustomUiStoriesEventHandler()
        }
    }

}
