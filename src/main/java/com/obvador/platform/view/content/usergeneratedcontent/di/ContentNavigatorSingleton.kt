/*
 * Koin definition that builds the report screen content with no dependencies. The module binds it
 * with singleFor, so unqualified lookups share one instance while the qualified binding creates a
 * new one.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.ui.PoqReportUserGeneratedContentScreen
import com.obvador.platform.view.content.usergeneratedcontent.ui.ReportUserGeneratedContentScreenContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentNavigatorSingleton : (Scope, ParametersHolder) -> ReportUserGeneratedContentScreenContent {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportUserGeneratedContentScreenContent = PoqReportUserGeneratedContentScreen()
}
