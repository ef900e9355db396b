/*
 * Assembles MiscAnalyticsTrackerImpl from the AnalyticsRepository and the share-activity name
 * parser, both resolved unqualified from the scope at the moment of each request.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker
import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTrackerImpl
import com.obvador.app.platform.domain.analytics.v1.miscellaneous.ShareActivityNameParser
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MiscAnalyticsTrackerProvider : Function2<Scope, ParametersHolder, MiscAnalyticsTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MiscAnalyticsTracker {
        // The parser comes through a factory binding, so trackers never share one;
        // PlatformModuleDefinition declares no AnalyticsRepository, so the Koin graph this is
        // loaded into must provide it.
        return MiscAnalyticsTrackerImpl(
            scope.get<AnalyticsRepository>(),
            scope.get<ShareActivityNameParser>()
        )
    }

    companion object {
        val instance = MiscAnalyticsTrackerProvider()
    }
}
