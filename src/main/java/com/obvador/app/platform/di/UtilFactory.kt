/*
 * Supplies Base64Encoder as the StringEncoder, built new with no dependencies.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.util.Base64Encoder
import com.obvador.app.platform.util.StringEncoder
import org.koin.core.scope.Scope

internal object UtilFactory : Function2<Scope, ParametersHolder, StringEncoder> {
    /**
     * Returns a new Base64Encoder per call; nothing is read from the scope.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): StringEncoder = Base64Encoder()
}
