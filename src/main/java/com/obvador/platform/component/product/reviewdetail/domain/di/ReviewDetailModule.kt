/*
 * Registers the review-detail use cases and analytics with Koin. Each binding is a factory, so
 * every resolution builds a new instance. Each constructor argument is resolved by get() from the
 * same container at that moment. The container must therefore hold a CurrentCountryConfigProvider,
 * a ReviewDetailRepository and an AnalyticsRepository, or resolution throws.
 */
package com.obvador.platform.component.product.reviewdetail.domain.di

import com.obvador.platform.component.product.reviewdetail.domain.analytics.ReviewAnalytics
import com.obvador.platform.component.product.reviewdetail.domain.analytics.ReviewAnalyticsImpl
import com.obvador.platform.component.product.reviewdetail.domain.interactor.GetReviewsInteractor
import com.obvador.platform.component.product.reviewdetail.domain.interactor.GetReviewsUseCase
import com.obvador.platform.component.product.reviewdetail.domain.interactor.SubmitReviewInteractor
import com.obvador.platform.component.product.reviewdetail.domain.interactor.SubmitReviewUseCase
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each definition is registered twice: unqualified and under a "Platform"-prefixed qualifier
public val reviewDetailDomainRepositoryModule: Module = module {
    // Kept in a variable so the plain binding and the qualified binding below build their
    // instances the same way.
    val getReviewsDefinition: Definition<GetReviewsUseCase> = {
        GetReviewsInteractor(
            getCurrentCountryConfig = get(),
            reviewDetailRepository = get()
        )
    }
    factory<GetReviewsUseCase>(definition = getReviewsDefinition)
    // The qualifier is "Platform" followed by the interface's fully qualified Java name, giving
    // "Platformcom.obvador.platform.component.product.reviewdetail.domain.interactor.GetReviewsUseCase".
    factory<GetReviewsUseCase>(named("Platform" + GetReviewsUseCase::class.java.name), definition = getReviewsDefinition)

    val submitReviewDefinition: Definition<SubmitReviewUseCase> = {
        SubmitReviewInteractor(
            getCurrentCountryConfig = get(),
            reviewDetailRepository = get()
        )
    }
    factory<SubmitReviewUseCase>(definition = submitReviewDefinition)
    factory<SubmitReviewUseCase>(named("Platform" + SubmitReviewUseCase::class.java.name), definition = submitReviewDefinition)

    val reviewAnalyticsDefinition: Definition<ReviewAnalytics> = {
        ReviewAnalyticsImpl(
            analytics = get()
        )
    }
    // Because this is a factory, two callers that resolve it get two separate ReviewAnalyticsImpl
    // instances over whatever AnalyticsRepository the container supplies.
    factory<ReviewAnalytics>(definition = reviewAnalyticsDefinition)
    factory<ReviewAnalytics>(named("Platform" + ReviewAnalytics::class.java.name), definition = reviewAnalyticsDefinition)
}
