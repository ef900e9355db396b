/*
 * Supplies ShareActivityNameParser as a new ShareActivityNameParserImpl with no dependencies.
 * MiscAnalyticsTrackerProvider resolves it unqualified, so each tracker it creates gets its own
 * parser.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.analytics.v1.miscellaneous.ShareActivityNameParser
import com.obvador.app.platform.domain.analytics.v1.miscellaneous.ShareActivityNameParserImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MiscAnalyticsProvider : Function2<Scope, ParametersHolder, ShareActivityNameParser> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShareActivityNameParser {
        return ShareActivityNameParserImpl()
    }

    companion object {
        val instance = MiscAnalyticsProvider()
    }
}
