/*
 * Koin factory that produces the dialog message factory backed by Android Resources. It resolves
 * those Resources from the same scope, so a Resources definition must be registered there.
 */
package com.obvador.app.platform.di

import android.content.res.Resources
import com.obvador.app.platform.presentation.system.DialogMessageFactory
import com.obvador.app.platform.presentation.system.ResourceDialogMessageFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResourceHelperFactory : Function2<Scope, ParametersHolder, DialogMessageFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): DialogMessageFactory =
        ResourceDialogMessageFactory(scope.get<Resources>())
}
