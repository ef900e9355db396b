/*
 * Koin factory that builds the progress dialog view for an activity the caller supplies at
 * resolution time.
 */
package com.obvador.app.platform.di

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.presentation.system.ProgressDialogView
import com.obvador.app.platform.presentation.system.ProgressView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PermissionHandlerFactory : Function2<Scope, ParametersHolder, ProgressView> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProgressView {
        // The first resolution parameter must be an AppCompatActivity. If it is missing or has
        // another type, resolution fails here.
        val (activity: AppCompatActivity) = params
        return ProgressDialogView(activity = activity)
    }
}
