/*
 * Wires the video feature into Koin: a fresh VideoState per request, one shared
 * VideoPlayerFactory, and the SimpleCache that factory receives through get().
 */
package com.obvador.platform.view.video.di

import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqSingle
import com.obvador.platform.view.video.factory.CacheProvider
import com.obvador.platform.view.video.factory.ExoVideoPlayerFactory
import com.obvador.platform.view.video.factory.SimpleCacheProvider
import com.obvador.platform.view.video.factory.VideoPlayerFactory
import com.obvador.platform.view.video.viewmodel.DefaultVideoState
import com.obvador.platform.view.video.viewmodel.VideoState
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val validateCurrentVideoModule = module {

    poqFactory<VideoState> {
        DefaultVideoState()
    }

    poqSingle<VideoPlayerFactory> {
        ExoVideoPlayerFactory(
            simpleCache = get(),
            context = androidContext()
        )
    }

    poqFactory<CacheProvider> {
        SimpleCacheProvider(androidContext())
    }

    // The provider getter builds a new SimpleCache on every read, so registering it as single
    // makes that happen once per container.
    single<SimpleCache> {
        get<CacheProvider>().cache
    }

}
