/*
 * Supplies the stories screen with two repositories from the Koin container; each method resolves
 * by its return type, so the wishlist-named one yields the ProductRepository binding and the other
 * the FeatureConfigRepository binding.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.domain.repository.FeatureConfigRepository
import com.obvador.app.platform.domain.repository.ProductRepository
import com.obvador.app.platform.view.stories.StoriesActivity
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class StoriesModule : ActivityProvider<StoriesActivity>(), KoinComponent {

    fun provideProductRepository(): FeatureConfigRepository = get()

    fun provideWishlistRepository(): ProductRepository = get()
}
