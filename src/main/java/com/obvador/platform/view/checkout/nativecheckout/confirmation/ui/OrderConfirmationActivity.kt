/*
 * Hosts the order confirmation navigation graph. onCreate sets the layout and toolbar, then passes
 * the graph the arguments from createArguments, which subclasses may override. A back press first
 * pops the graph's own back stack. Only when nothing is left to pop does it return through the
 * navigator and finish.
 */
package com.obvador.platform.view.checkout.nativecheckout.confirmation.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obvador.nativecheckout.NativeCheckoutColorIds
import com.obvador.nativecheckout.NativeCheckoutLayoutIds
import com.obvador.nativecheckout.NativeCheckoutViewIds
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyBackwardTransition
import com.obvador.platform.core.ui.applyForwardTransition
import com.obvador.platform.core.ui.setupBackToolbar
import com.obvador.platform.view.checkout.nativecheckout.navigator.CheckoutNavigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

open class OrderConfirmationActivity : BaseActivity() {

    /**
     * Resolved on first use, with this activity passed as the injection parameter.
     */
    private val navigator: CheckoutNavigator by inject { parametersOf(this) }

    /**
     * Lazy, so it must not be read before setContentView has put the host view in place, as the
     * order in onCreate ensures.
     */
    protected val navController: NavController by lazy {
        Navigation.findNavController(this, NativeCheckoutViewIds.navHostFragmentId)
    }

    override fun handleBack() {
        // popBackStack returns false when the graph has no entry left to pop, which is the only
        // case that leaves the activity.
        if (!navController.popBackStack()) {
            navigator.returnFromNativeCheckout(this)
            finish()
        }
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyBackwardTransition()
        setContentView(NativeCheckoutLayoutIds.loadingLayoutId)
        setUpToolbar()

        navController.setGraph(NativeCheckoutColorIds.checkoutColorId, createArguments())
    }

    override fun onDestroy() {
        applyForwardTransition()
        super.onDestroy()
    }

    /**
     * Factory method that creates the graph arguments
     */
    protected open fun createArguments(): Bundle {

        // A missing extra becomes an empty order number instead of failing argument creation.
        val orderNumber: String = intent.getStringExtra("orderNumber") ?: ""

        val arguments = PoqOrderConfirmationFragmentArgs(orderNumber)
        return arguments.toBundle()
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById(NativeCheckoutViewIds.toolbarId))
        setupBackToolbar()
    }

    companion object
}
