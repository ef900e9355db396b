/*
 * Hosts the Recently Viewed detail screen. It sets the activity layout, installs the layout's
 * toolbar as the action bar, and loads the recently viewed navigation graph into the nav host.
 * Other screens start it through createIntent.
 */
package com.obvador.platform.view.recentlyviewedv2.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyReverseBackwardTransition
import com.obvador.platform.core.ui.setupToolbar
import com.obvador.platform.view.recentlyviewedv2.R

/**
 * [BaseActivity] to use for the Recently Viewed feature
 */
public open class RecentlyViewedDetailActivity : BaseActivity() {

    public companion object {

        /**
         * Create intent with [RecentlyViewedDetailActivity] as component
         *
         * @param context for creation
         * @return Intent
         */
        public fun createIntent(context: Context): Intent = Intent(context, RecentlyViewedDetailActivity::class.java)
    }

    /**
     * Lazy, because the nav host with id detail_fragment exists only after setContentView in
     * onCreate.
     */
    protected val navController: NavController by lazy { findNavController(R.id.detail_fragment) }

    private fun configureToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyReverseBackwardTransition()

        setContentView(R.layout.poq_recently_viewed_activity)

        configureToolbar()

        // Setting the graph comes last, because navController needs the content view and setGraph
        // opens the graph's start destination.
        navController.setGraph(R.navigation.recently_viewed)
    }
}
