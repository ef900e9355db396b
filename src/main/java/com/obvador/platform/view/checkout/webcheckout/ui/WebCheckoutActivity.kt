package com.obvador.platform.view.checkout.webcheckout.ui

import android.content.Context
import android.content.Intent
import com.obvador.platform.core.ui.BaseActivity

/**
 * The web checkout screen; the app's own screen extends it with the cart total and vouchers.
 */
open class WebCheckoutActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, WebCheckoutActivity::class.java)
    }
}
