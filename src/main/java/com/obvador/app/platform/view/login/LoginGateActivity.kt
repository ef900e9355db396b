package com.obvador.app.platform.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.boxlunch.android.R
import com.obvador.app.platform.presentation.login.viewmodel.LoginSupportViewModel
import com.obvador.app.platform.view.base.BaseActivity

/**
 * Asks the user to log in (or go on as a guest) before checkout.
 */
open class LoginGateActivity : BaseActivity() {

    /** The gate's actions, set by LoginGateInjector from the gate's module when the screen is injected. */
    lateinit var loginGateViewModel: LoginSupportViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_gate)
        findViewById<LoginGateView>(R.id.login_gate_view)!!.setViewModel(loginGateViewModel)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, LoginGateActivity::class.java)
    }
}
