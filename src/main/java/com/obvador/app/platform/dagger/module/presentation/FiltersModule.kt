/*
 * Exposes two Koin-resolved dependencies, the country configuration repository and the price
 * formats, as Dagger providers on a module typed to FiltersActivity.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.presentation.product.price.formats.PriceFormats
import com.obvador.app.platform.view.product.filters.FiltersActivity
import com.obvador.platform.core.dagger.ActivityProvider
import dagger.Provides
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FiltersModule : ActivityProvider<FiltersActivity>(), KoinComponent {

    @Provides
    fun provideFiltersRepository(): CountryConfigRepository {
        return get()
    }

    @Provides
    fun providePriceFormatter(): PriceFormats {
        return get()
    }
}
