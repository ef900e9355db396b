/*
 * Koin factory that exposes the Resources of the Android context held by Koin. Other factories
 * here read it through scope.get<Resources>().
 */
package com.obvador.app.platform.di

import android.content.res.Resources
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResourcesFactory : Function2<Scope, ParametersHolder, Resources> {

    override fun invoke(scope: Scope, params: ParametersHolder): Resources =
        scope.androidContext().resources
}
