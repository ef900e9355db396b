/*
 * Exposes two repositories to the stories activity by resolving each from Koin on every call, so
 * it returns whatever the graph binds to that type.
 */
package com.obvador.app.client.di.modules.stories

import com.obvador.app.client.view.stories.HotTopicStoriesActivity
import com.obvador.app.platform.domain.repository.FeatureConfigRepository
import com.obvador.app.platform.domain.repository.ProductRepository
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HotTopicStoriesDependencies : ActivityProvider<HotTopicStoriesActivity>(), KoinComponent {

    /**
     * Despite its name, this resolves the FeatureConfigRepository binding.
     */
    fun getStoriesRepository(): FeatureConfigRepository = get()

    fun getHotTopicRepository(): ProductRepository = get()
}
