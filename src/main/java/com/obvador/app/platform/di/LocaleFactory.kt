/*
 * Koin factory that exposes the Locale, read through the locale extension on the Resources
 * definition resolved from this scope.
 */
package com.obvador.app.platform.di

import android.content.res.Resources
import com.obvador.platform.core.ui.locale
import java.util.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocaleFactory : Function2<Scope, ParametersHolder, Locale> {
    override fun invoke(scope: Scope, params: ParametersHolder): Locale =
        scope.get<Resources>().locale
}
