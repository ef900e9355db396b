/*
 * Provides the login gate's LoginSupportViewModel from Koin, passing the injected
 * LoginGateActivity through parametersOf so the Koin definition receives that activity.
 */
package com.obvador.app.platform.dagger.module.presentation.login

import com.obvador.app.platform.presentation.login.viewmodel.LoginSupportViewModel
import com.obvador.app.platform.view.login.LoginGateActivity
import com.obvador.platform.core.dagger.ActivityProvider
import dagger.Provides
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class LoginGateModule : ActivityProvider<LoginGateActivity>(), KoinComponent {

    @Provides
    fun provideLoginViewModel(activity: LoginGateActivity): LoginSupportViewModel {
        return get { parametersOf(activity) }
    }
}
