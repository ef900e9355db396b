/*
 * Hosts the categories navigation graph under a toolbar-backed action bar. Options menu building
 * and item handling go to an injected MenuCallbacks created with this activity. Back presses first
 * move up in the graph.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.obvador.navigation.menu.MenuCallbacks
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyReverseBackwardTransition
import com.obvador.platform.core.ui.applyReverseForwardTransition
import com.obvador.platform.core.ui.setupToolbar
import com.obvador.platform.view.catalogue.categoriesv2.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Activity that hosts the categories navigation graph.
 */
open class CategoriesActivity : BaseActivity() {

    /**
     * The lookup is lazy, so it first runs in onCreate after setContentView has put the host view
     * in place.
     */
    protected val navController by lazy { findNavController(R.id.nav_host_fragment) }

    private val menuNavigator: MenuCallbacks by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyReverseBackwardTransition()
        setContentView(R.layout.activity_categories)
        initViews()
        // The graph is set only after the layout and toolbar are ready.
        navController.setGraph(R.xml.categories_navigation)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.apply { menuNavigator.inflateMenu(this) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // The reverse transition is applied before the base teardown.
        applyReverseForwardTransition()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items that the base class handles stop there, and only unhandled items reach the menu
        // navigator.
        return if (!super.onOptionsItemSelected(item)) {
            menuNavigator.onMenuItemSelected(item)
        } else {
            true
        }
    }

    override fun handleBack() {
        // navigateUp returns false at the graph's start destination, and the base back handling
        // then runs.
        if (navController.navigateUp().not()) {
            super.handleBack()
        }
    }

    private fun initViews() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setupToolbar()
    }

    companion object
}
