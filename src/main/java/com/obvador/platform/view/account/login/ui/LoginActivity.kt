/*
 * Hosts the login navigation graph, applying transitions on create and destroy and sending back
 * presses up the navigation stack before the base handling.
 */
package com.obvador.platform.view.account.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyBackwardTransition
import com.obvador.platform.core.ui.applyForwardTransition
import com.obvador.platform.view.account.account.AccountLayoutIds
import com.obvador.platform.view.account.account.StringResourceIds
import com.obvador.platform.view.account.account.ViewIds

open class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyBackwardTransition()
        setContentView(ViewIds.activityLayout)
        // navController is first read here, after setContentView, so the lazy lookup can find the
        // nav host view in the layout; reading it earlier would fail.
        navController.setGraph(StringResourceIds.messageRes)
    }

    override fun onDestroy() {
        applyForwardTransition()
        super.onDestroy()
    }

    override fun handleBack() {
        // navigateUp returns false when there is no destination to go up to, so only then does the
        // base back handling run.
        if (!navController.navigateUp()) {
            super.handleBack()
        }
    }

    protected val navController: NavController by lazy { findNavController(AccountLayoutIds.navHost) }

    companion object {

        /**
         * Returns an [Intent] for navigate to [LoginActivity].
         */
        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }
}
