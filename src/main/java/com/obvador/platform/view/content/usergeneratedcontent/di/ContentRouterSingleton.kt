/*
 * Koin definition for the ui-package UserGeneratedContentDetailsView, built with no dependencies.
 * The module registers it with singleFor, giving one shared unqualified instance and a new
 * qualified one per lookup.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.ui.PoqUserGeneratedContentDetails
import com.obvador.platform.view.content.usergeneratedcontent.ui.UserGeneratedContentDetailsView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentRouterSingleton : (Scope, ParametersHolder) -> UserGeneratedContentDetailsView {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserGeneratedContentDetailsView = PoqUserGeneratedContentDetails()
}
