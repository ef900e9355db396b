/*
 * Hosts the login screen. onCreate asks the injected ScreenView to build the layout, and onDestroy
 * releases it before the activity is torn down.
 */
package com.obvador.app.platform.view.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel
import com.obvador.app.platform.view.ScreenView
import com.obvador.app.platform.view.base.BaseActivity
import javax.inject.Inject

/**
 * Present a Web page with the widget to gather the login details.
 */
class LoginActivity : BaseActivity() {

    @Inject
    lateinit var viewBinder: ScreenView<LoginViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // This flag is set before super.onCreate, so it is in place while the base class sets
        // itself up.
        useAlternateLayout = true
        super.onCreate(savedInstanceState)

        viewBinder.refresh()
    }

    override fun onDestroy() {
        viewBinder.onRelease()
        super.onDestroy()
    }

    companion object IntentBuilder {

        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }

}
