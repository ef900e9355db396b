/*
 * Builds the intent that opens the web checkout screen, carrying the cart total as a Float extra
 * and the promo codes as one String extra.
 */
package com.obvador.app.client.view.checkout.webcheckout.ui

import android.content.Context
import android.content.Intent
import com.obvador.platform.view.checkout.webcheckout.ui.WebCheckoutActivity

class HotTopicWebCheckoutActivity : WebCheckoutActivity() {
    companion object {
        fun createIntent(
            context: Context,
            cartTotal: Float,
            promoCodes: String
        ): Intent = Intent(context, HotTopicWebCheckoutActivity::class.java)
            .putExtra("paramCartTotal", cartTotal)
            .putExtra("paramVouchers", promoCodes)
    }
}
