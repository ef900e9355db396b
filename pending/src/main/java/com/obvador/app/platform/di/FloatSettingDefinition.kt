package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition providing a getter for a float cloud setting.
 */
internal object FloatSettingDefinition : Function2<Scope, ParametersHolder, () -> Float> {
    /**
     * Returns a shared stateless getter, so no per-resolution allocation is needed.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): () -> Float {
        return FloatSettingGetter
    }
}
