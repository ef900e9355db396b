/*
 * Provides a Gson with default settings, and creates a new instance each time this definition is
 * invoked.
 */
package com.obvador.app.platform.di

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object GsonFactory : Function2<Scope, ParametersHolder, Gson> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Gson {
        return Gson()
    }
}
