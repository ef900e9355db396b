/*
 * Cart screen that keeps the inherited cart behaviour and adds the BopisActivityHelper setup;
 * newIntent builds the explicit intent that opens it.
 */
package com.obvador.app.client.view.checkout.cart.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvador.app.client.view.product.bopis.BopisActivityHelper
import com.obvador.platform.view.checkout.cart.ui.CartActivity

class HotTopicCartActivity : CartActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, HotTopicCartActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so the base screen setup has already happened.
        BopisActivityHelper.setup(this)
    }
}
