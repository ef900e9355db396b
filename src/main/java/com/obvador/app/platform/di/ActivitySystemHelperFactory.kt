/*
 * Koin factory that builds the alert dialog view for an activity the caller supplies at resolution
 * time.
 */
package com.obvador.app.platform.di

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.presentation.system.ActivityDialogView
import com.obvador.app.platform.presentation.system.AlertDialogView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivitySystemHelperFactory : Function2<Scope, ParametersHolder, AlertDialogView> {
    override fun invoke(scope: Scope, params: ParametersHolder): AlertDialogView {
        // The first resolution parameter must be an AppCompatActivity. If it is missing or has
        // another type, resolution fails at this destructuring.
        val (activity: AppCompatActivity) = params
        return ActivityDialogView(activity)
    }
}
