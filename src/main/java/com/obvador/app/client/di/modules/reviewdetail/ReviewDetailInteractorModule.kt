/*
 * Registers the review detail domain objects with Koin: the interactor is built from the country
 * config provider and the review detail repository, and the date formatter from the two date
 * interactors. Both are factories, so each injection builds a new instance.
 */
package com.obvador.app.client.di.modules.reviewdetail

import com.obvador.app.client.domain.product.reviewdetail.interactor.GetDateDifference
import com.obvador.app.client.domain.product.reviewdetail.interactor.GetDateUnitQuantity
import com.obvador.app.client.domain.product.reviewdetail.interactor.ReviewDateFormatter
import com.obvador.app.client.domain.product.reviewdetail.interactor.ReviewDetailInteractor
import com.obvador.app.client.domain.product.reviewdetail.repository.ReviewDetailRepository
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import org.koin.dsl.module

val reviewDetailInteractorModule = module {

    // Interactor
    factory<ReviewDetailInteractor> {
        ReviewDetailInteractor(
            get<CurrentCountryConfigProvider>(),
            get<ReviewDetailRepository>(),
        )
    }

    factory<ReviewDateFormatter> {
        ReviewDateFormatter(
            get<GetDateDifference>(),
            get<GetDateUnitQuantity>(),
        )
    }

}

/**
 * The review detail interactor module as the application's module list loads it.
 */
object ReviewDetailInteractorModule {
    /**
     * Returns the top-level module value rather than building a new module on each call.
     */
    fun getModule() = reviewDetailInteractorModule
}
