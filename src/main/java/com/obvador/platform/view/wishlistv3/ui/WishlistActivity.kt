/*
 * Hosts the wishlist in an activity driven by a nav host. onCreate applies the transition, sets
 * the layout and toolbar, then attaches the navigation graph. Back presses pop the navigation
 * stack first and reach the base handling only when nothing is left. createIntent builds the
 * launch intent.
 */
package com.obvador.platform.view.wishlistv3.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyReverseBackwardTransition
import com.obvador.platform.core.ui.applyReverseForwardTransition
import com.obvador.platform.core.ui.setupToolbar
import com.obvador.platform.view.wishlistv3.WishlistIds
import com.obvador.platform.view.wishlistv3.WishlistLayouts
import com.obvador.platform.view.wishlistv3.WishlistStringResource

/**
 * Wishlist activity
 */
open class WishlistActivity : BaseActivity() {

    /**
     * The nav controller used for the wishlist navigation
     */
    protected val navController: NavController by lazy {
        // Lazy because the nav host exists only after setContentView; the lookup throws if it is
        // touched earlier.
        Navigation.findNavController(this, WishlistIds.nav_host_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyReverseBackwardTransition()
        setContentView(WishlistLayouts.activity_wishlist)
        initToolbar()
        // Must follow setContentView, since this first access triggers the lazy lookup.
        navController.setGraph(WishlistStringResource.resourceId)
    }

    override fun onDestroy() {
        // Applied before super.onDestroy runs.
        applyReverseForwardTransition()
        super.onDestroy()
    }

    override fun handleBack() {
        // popBackStack returns false when there is no entry to pop, so only then does the base
        // back handling run.
        if (!navController.popBackStack()) {
            super.handleBack()
        }
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(WishlistIds.toolbar))
        setupToolbar()
    }

    companion object {

        /**
         * Creates a new [Intent] for [WishlistActivity]
         *
         * @param context Context used for creating a new intent
         * @return Created intent
         */
        fun createIntent(context: Context): Intent {
            // An explicit intent for this class; a subclass must build its own intent to be
            // launched instead.
            return Intent(context, WishlistActivity::class.java)
        }
    }
}
