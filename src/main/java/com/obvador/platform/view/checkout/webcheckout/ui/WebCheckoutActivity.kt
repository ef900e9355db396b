package com.obvador.platform.view.checkout.webcheckout.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.webcheckout.R

/**
 * The web checkout screen; the app's own screen extends it with the cart total and vouchers.
 * Its layout holds the checkout view, which loads the checkout and takes the back step.
 */
open class WebCheckoutActivity : BaseActivity() {

    private val webCheckoutView: WebCheckoutView by lazy { requireViewById(R.id.web_checkout_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_checkout)
        lifecycle.addObserver(webCheckoutView)
        webCheckoutView.load()
    }

    override fun handleBack() {
        webCheckoutView.back()
    }

    override fun onBackPressed() {
        handleBack()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, WebCheckoutActivity::class.java)
    }
}
