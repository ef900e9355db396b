/*
 * Gives the static filter screen CountryConfigRepository and PriceFormats, both looked up in Koin
 * each time a provider runs rather than held by this module.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.presentation.product.price.formats.PriceFormats
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class StaticFilterActivityModule : ActivityProvider<StaticFilterActivity>(), KoinComponent {

    fun provideRepository(): CountryConfigRepository = get()

    fun providePriceFormatter(): PriceFormats = get()
}
