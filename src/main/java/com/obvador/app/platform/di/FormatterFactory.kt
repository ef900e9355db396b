/*
 * Koin factory that returns a new FormatterImpl as the DateFormatter. It makes no scope lookups
 * and reads no parameters.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.presentation.base.formatter.DateFormatter
import com.obvador.app.platform.util.FormatterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FormatterFactory : Function2<Scope, ParametersHolder, DateFormatter> {
    override fun invoke(scope: Scope, params: ParametersHolder): DateFormatter = FormatterImpl()
}
