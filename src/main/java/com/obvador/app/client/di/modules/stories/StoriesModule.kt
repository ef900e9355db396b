/*
 * Registers the stories UI views as Koin singletons under their platform interfaces, plus two
 * settings that are looked up by qualifier string, so a mismatched name fails only when it is
 * resolved.
 */
package com.obvador.app.client.di.modules.stories

import com.obvador.app.client.view.stories.ui.HotTopicStoriesAction
import com.obvador.app.client.view.stories.ui.HotTopicStoriesTopBar
import com.obvador.app.client.view.stories.ui.HotTopicStoriesScreen
import com.obvador.platform.view.content.stories.ui.StoriesActionView
import com.obvador.platform.view.content.stories.ui.StoriesScreenView
import com.obvador.platform.view.content.stories.ui.StoriesTopBarView
import com.obvador.app.platform.data.storage.CloudConfigStorage
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module for Stories.
 */
val storiesModule = module {
    single<StoriesScreenView> { HotTopicStoriesScreen() }
    single<StoriesTopBarView> { HotTopicStoriesTopBar() }
    single<StoriesActionView> { HotTopicStoriesAction() }
    // StoriesSettings: the app's stories are rectangular, shaped like its home carousel cards.
    single(named("isCircularStoriesName")) { false }
    // Binding a lambda instead of a Float means every call re-reads the ratio from
    // CloudConfigStorage, so new config values apply without rebuilding this singleton.
    single<() -> Float>(named("squareStoriesAspectRatioName")) {
        val cloudConfig = get<CloudConfigStorage>()
        ({ cloudConfig.getStoriesCarouselImageRatio() })
    }
}

/**
 * The form HotTopicApplication's module list calls: StoriesModule.getStoriesModule().
 */
object StoriesModule {
    /**
     * Returns the same top-level module instance on every call.
     */
    fun getStoriesModule(): Module = storiesModule
}
