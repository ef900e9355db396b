/*
 * Wires the stories domain layer into Koin by binding carousel, card-navigation, seen-tracking and
 * analytics types to concrete implementations. Each definition is a factory, so every lookup
 * builds a fresh instance, and constructor arguments come from `get()`, which Koin resolves from
 * whatever other loaded modules provide.
 */
package com.obvador.platform.component.stories.domain.di

import com.obvador.platform.component.stories.domain.analytics.PoqStoriesTrackerV1
import com.obvador.platform.component.stories.domain.analytics.StoriesAnalytics
import com.obvador.platform.component.stories.domain.analytics.StoriesAnalyticsTracker
import com.obvador.platform.component.stories.domain.interactor.GetNextStoryCard
import com.obvador.platform.component.stories.domain.interactor.GetPreviousStoryCard
import com.obvador.platform.component.stories.domain.interactor.GetStoriesCarousel
import com.obvador.platform.component.stories.domain.interactor.PoqGetNextStoryCard
import com.obvador.platform.component.stories.domain.interactor.ObserveStoriesSeen
import com.obvador.platform.component.stories.domain.interactor.PoqGetPreviousStoryCard
import com.obvador.platform.component.stories.domain.interactor.SaveStorySeen
import com.obvador.platform.component.stories.domain.interactor.StoriesCarouselInteractor
import com.obvador.platform.component.stories.domain.interactor.PoqObserveStoriesSeen
import com.obvador.platform.component.stories.domain.interactor.StorySeenInteractor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each binding is registered twice: unqualified and under a "Platform"-prefixed qualifier.
val storiesDomainModule: Module = module {
    // Each `get()` is resolved by the constructor parameter type it fills, so those types must be
    // bound elsewhere or resolution fails at injection time.
    factory<GetStoriesCarousel> { StoriesCarouselInteractor(get(), get()) }
    // The qualifier is "Platform" plus the fully qualified interface name, e.g.
    // "Platformcom.obvador.platform.component.stories.domain.interactor.GetStoriesCarousel";
    // callers must build the identical string to reach this copy, and the qualifier keeps it from
    // clashing with the unqualified definition of the same type.
    factory<GetStoriesCarousel>(named("Platform${GetStoriesCarousel::class.java.name}")) {
        StoriesCarouselInteractor(get(), get())
    }

    // The constructor takes no arguments, so this binding needs nothing else from the graph.
    factory<GetPreviousStoryCard> { PoqGetPreviousStoryCard() }
    factory<GetPreviousStoryCard>(named("Platform${GetPreviousStoryCard::class.java.name}")) {
        PoqGetPreviousStoryCard()
    }

    factory<GetNextStoryCard> { PoqGetNextStoryCard() }
    factory<GetNextStoryCard>(named("Platform${GetNextStoryCard::class.java.name}")) {
        PoqGetNextStoryCard()
    }

    factory<SaveStorySeen> { StorySeenInteractor(get(), get()) }
    factory<SaveStorySeen>(named("Platform${SaveStorySeen::class.java.name}")) {
        StorySeenInteractor(get(), get())
    }

    factory<ObserveStoriesSeen> { PoqObserveStoriesSeen(get(), get()) }
    factory<ObserveStoriesSeen>(named("Platform${ObserveStoriesSeen::class.java.name}")) {
        PoqObserveStoriesSeen(get(), get())
    }

    factory<StoriesAnalytics> { StoriesAnalyticsTracker(get(), get()) }
    factory<StoriesAnalytics>(named("Platform${StoriesAnalytics::class.java.name}")) {
        StoriesAnalyticsTracker(get(), get())
    }

    // Bound to its own concrete class rather than an interface, so consumers request
    // `PoqStoriesTrackerV1` directly.
    factory<PoqStoriesTrackerV1> { PoqStoriesTrackerV1(get()) }
    factory<PoqStoriesTrackerV1>(named("Platform${PoqStoriesTrackerV1::class.java.name}")) {
        PoqStoriesTrackerV1(get())
    }
}

/**
 * Returns the same module value on every call.
 */
fun getModule() = storiesDomainModule
