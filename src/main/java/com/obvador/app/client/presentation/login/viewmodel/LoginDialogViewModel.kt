/*
 * Adds a stream of dialog messages to the login view model's contract.
 */
package com.obvador.app.client.presentation.login.viewmodel

import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel
import io.reactivex.Observable

interface LoginDialogViewModel : LoginViewModel {

    fun dialogMessages(): Observable<DialogMessage>
}
