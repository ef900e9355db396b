/*
 * Koin definition that supplies the default handler for custom UI report-content events. It
 * ignores the scope and the parameters, and because the module registers it with factoryFor, every
 * lookup creates a new handler.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.view.CustomUiReportContentEventHandler
import com.obvador.platform.view.content.usergeneratedcontent.view.DefaultCustomUiReportContentEventHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentViewFactory : (Scope, ParametersHolder) -> CustomUiReportContentEventHandler {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CustomUiReportContentEventHandler = DefaultCustomUiReportContentEventHandler()
}
