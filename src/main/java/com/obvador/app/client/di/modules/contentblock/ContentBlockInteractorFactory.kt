/*
 * Koin definition that builds a GetContentBlocksInteractor and fills its three constructor
 * arguments from the resolving scope.
 */
package com.obvador.app.client.di.modules.contentblock

import com.obvador.app.client.domain.interactor.contentblock.GetContentBlocksInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentBlockInteractorFactory : (Scope, ParametersHolder) -> GetContentBlocksInteractor {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetContentBlocksInteractor {
        // Each get() resolves by the parameter type Kotlin infers, and parametersHolder goes
        // unused.
        return GetContentBlocksInteractor(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
