package com.obvador.app.platform.view.login

import android.content.Context
import android.content.Intent
import com.obvador.app.platform.view.base.BaseActivity

/**
 * Asks the user to log in (or go on as a guest) before checkout.
 */
open class LoginGateActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, LoginGateActivity::class.java)
    }
}
