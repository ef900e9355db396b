/*
 * Koin definition that builds the user generated content controller as a
 * PoqUserGeneratedContentViewModel.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.viewmodel.PoqUserGeneratedContentViewModel
import com.obvador.platform.view.content.usergeneratedcontent.viewmodel.UserGeneratedContentController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentViewModelFactory : (Scope, ParametersHolder) -> UserGeneratedContentController {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserGeneratedContentController {
        // Each constructor argument is resolved by its parameter type from the calling scope, so
        // both types need Koin definitions or the resolution fails.
        return PoqUserGeneratedContentViewModel(
            scope.get(),
            scope.get()
        )
    }
}
