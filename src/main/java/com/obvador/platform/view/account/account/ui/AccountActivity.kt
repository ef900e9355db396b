/*
 * Hosts the account navigation graph in one activity and delegates its toolbar menu to an injected
 * MenuCallbacks built with this activity. onCreate sets the content view before initToolbar and
 * before navController is first read, because both look up views inside that layout. A menu
 * selection goes to the base class first and reaches the menu provider only when the base did not
 * consume it. Back presses pop the navigation stack before leaving the activity.
 */
package com.obvador.platform.view.account.account.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.obvador.navigation.menu.MenuCallbacks
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyReverseBackwardTransition
import com.obvador.platform.core.ui.applyReverseForwardTransition
import com.obvador.platform.core.ui.setupToolbar
import com.obvador.platform.view.account.account.AccountLayoutIds
import com.obvador.platform.view.account.account.StringResourceIds
import com.obvador.platform.view.account.account.ViewIds
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Activity hosting the Account navigation graph.
 */
open class AccountActivity : BaseActivity() {

    private val menuProvider: MenuCallbacks by inject { parametersOf(this) }
    /**
     * Lazy so the lookup runs only after setContentView has inflated the nav host fragment;
     * reading it earlier would find no such view.
     */
    protected val navController: NavController by lazy { findNavController(AccountLayoutIds.navHostFragment) }

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(AccountLayoutIds.toolbar))
        setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyReverseBackwardTransition()

        setContentView(ViewIds.activityAccount)
        initToolbar()

        navController.setGraph(StringResourceIds.accountGraph)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menu?.run {
            menuProvider.inflateMenu(this)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        applyReverseForwardTransition()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (!super.onOptionsItemSelected(item)) {
                menuProvider.onMenuItemSelected(item)
            } else {
                true
            }

    @SuppressLint("MissingSuperCall")
    override fun handleBack() {
        // navigateUp returns false when there is nothing left to pop, and only then does the base
        // back handling run.
        if (!navController.navigateUp()) {
            super.handleBack()
        }
    }

    companion object
}
