/*
 * Koin definition that builds the carousel screen content from nothing in the scope or the
 * parameters. Through singleFor, the unqualified binding keeps a single instance and the qualified
 * binding makes a new one.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.ui.PoqUserGeneratedContentCarousel
import com.obvador.platform.view.content.usergeneratedcontent.ui.UserGeneratedContentScreenContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentPresenterSingleton : (Scope, ParametersHolder) -> UserGeneratedContentScreenContent {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserGeneratedContentScreenContent = PoqUserGeneratedContentCarousel()
}
