/*
 * Koin definition function that builds a CarouselAnalytics over the AnalyticsRepository resolved
 * from the requesting scope whenever a CarouselTracker is requested; the parameters holder is not
 * read.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.analytics.v2.CarouselAnalytics
import com.obvador.app.platform.domain.analytics.v2.CarouselTracker
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AnalyticsV2Provider : Function2<Scope, ParametersHolder, CarouselTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CarouselTracker {
        return CarouselAnalytics(scope.get<AnalyticsRepository>())
    }

    companion object {
        /**
         * Holds no state, so this one object backs both CarouselTracker factory registrations in
         * PlatformModuleDefinition.
         */
        val instance = AnalyticsV2Provider()
    }
}
