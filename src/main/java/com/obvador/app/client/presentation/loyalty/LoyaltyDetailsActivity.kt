/*
 * Hosts the loyalty details navigation graph and passes the launching intent's extras to the graph
 * as its arguments. createIntent builds that intent with the isStoreCheckIn flag. A back press
 * first navigates up within the graph and falls back to the default back handling only when there
 * is nothing to go up to.
 */
package com.obvador.app.client.presentation.loyalty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.boxlunch.android.R
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyReverseBackwardTransition
import com.obvador.platform.core.ui.applyReverseForwardTransition
import com.obvador.platform.core.ui.setupToolbar

/**
 * Activity that holds the navigation between the loyalty details views.
 */
class LoyaltyDetailsActivity : BaseActivity() {

    /**
     * Lazy because the nav host view exists only after setContentView, so resolving the controller
     * any earlier would fail.
     */
    private val navController: NavController by lazy { this.findNavController(R.id.loyalty_details_nav_host_fragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        applyReverseBackwardTransition()

        setContentView(R.layout.activity_loyalty_details)

        // The intent extras, such as the isStoreCheckIn flag from createIntent, become the start
        // destination's arguments.
        navController.setGraph(R.navigation.loyalty_details_nav_graph, intent.extras)
    }

    override fun onDestroy() {
        applyReverseForwardTransition()
        super.onDestroy()
    }

    override fun handleBack() {
        // navigateUp returns false at the graph's start destination, which leaves the activity
        // through the default back behaviour.
        if (navController.navigateUp().not()) {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Stores the flag under the "isStoreCheckIn" key, which onCreate forwards to the
         * navigation graph.
         */
        fun createIntent(context: Context, isStoreCheckIn: Boolean): Intent {
            return Intent(context, LoyaltyDetailsActivity::class.java)
                .apply { putExtra("isStoreCheckIn", isStoreCheckIn) }
        }
    }
}
