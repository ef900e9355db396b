/*
 * Koin factory that assembles a MessagePresenter from a snack bar view, an alert dialog view and a
 * progress view, all resolved from the same scope.
 */
package com.obvador.app.platform.di

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.presentation.system.MessagePresenter
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.app.platform.presentation.system.ProgressView
import com.obvador.app.platform.presentation.system.SnackBarView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object SystemIntegrationFactory : Function2<Scope, ParametersHolder, MessageView> {
    override fun invoke(scope: Scope, params: ParametersHolder): MessageView {
        // The activity taken from the first parameter is passed on to the dialog and progress
        // lookups, because both need it. The snack bar view is resolved without parameters.
        val (activity: AppCompatActivity) = params
        return MessagePresenter(
            snackBarView = scope.get<SnackBarView>(),
            dialogView = scope.get<AlertDialogView> { parametersOf(activity) },
            progressView = scope.get<ProgressView> { parametersOf(activity) }
        )
    }
}
