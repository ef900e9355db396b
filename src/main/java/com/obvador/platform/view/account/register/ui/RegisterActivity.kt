/*
 * Hosts the register flow in a navigation host. It applies transitions when the activity is
 * created and destroyed, and it routes back presses through the nav graph before falling back to
 * the base activity handling.
 */
package com.obvador.platform.view.account.register.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyBackwardTransition
import com.obvador.platform.core.ui.applyForwardTransition
import com.obvador.platform.view.account.account.AccountLayoutIds
import com.obvador.platform.view.account.account.StringResourceIds
import com.obvador.platform.view.account.account.ViewIds

/**
 * The activity to support the register flow.
 */
open class RegisterActivity : BaseActivity() {

    /**
     * The controller is lazy, so the lookup happens after setContentView, once the nav host
     * fragment is in the layout.
     */
    protected val navController by lazy { findNavController(AccountLayoutIds.navHostFragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyBackwardTransition()
        setContentView(ViewIds.activityRegister)
        // The graph can only be set after setContentView, because the nav controller is found
        // through the inflated layout.
        navController.setGraph(StringResourceIds.actionRes)
    }

    override fun onDestroy() {
        applyForwardTransition()
        super.onDestroy()
    }

    override fun handleBack() {
        // navigateUp returns false at the graph's start destination, and only then does the base
        // handleBack run.
        if (!navController.navigateUp()) {
            super.handleBack()
        }
    }

    /**
     * Returns an [intent] to launch this activity.
     */
    companion object {
        /**
         * The intent is explicit and carries no extras, and the caller is responsible for starting
         * it.
         */
        fun createIntent(context: Context) =
            Intent(context, RegisterActivity::class.java)
    }
}
