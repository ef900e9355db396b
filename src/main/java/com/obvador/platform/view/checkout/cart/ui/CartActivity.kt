/*
 * Hosts the cart's navigation graph in one activity. onCreate sets the content view, then the
 * graph on the NavController it finds lazily. Back presses move up that graph and fall back to the
 * activity's own back handling only at its start.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.obvador.cart.CartBindingIds
import com.obvador.cart.CartStringRes
import com.obvador.cart.R
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyBackwardTransition
import com.obvador.platform.core.ui.applyForwardTransition

/**
 * Base Activity for Cart
 */
open class CartActivity : BaseActivity() {

    /**
     * Lazy because the NavHost view exists only after setContentView in onCreate, so an earlier
     * lookup of R.id.mainNavHost would fail.
     */
    protected val navController: NavController by lazy {
        findNavController(R.id.mainNavHost)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyBackwardTransition()
        setContentView(CartBindingIds.cartActivity)
        navController.setGraph(CartStringRes.resourceId)
    }

    override fun onDestroy() {
        applyForwardTransition()
        super.onDestroy()
    }

    override fun handleBack() {
        // navigateUp returns false at the graph's start destination, so only then does the
        // activity handle back itself.
        if (!navController.navigateUp()) {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Create intent from context.
         * @param context: context
         */
        fun createIntent(context: Context) = Intent(context, CartActivity::class.java)
    }
}
