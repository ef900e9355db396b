/*
 * Hosts the live selling screens in one navigation host and routes back presses through its
 * NavController. The content view must be set before the graph, because the lazy controller looks
 * up the nav host fragment from that layout on first use. The action bar is set up to show the
 * logo and a tinted up arrow with an empty title.
 */
package com.obvador.app.client.view.liveselling.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.boxlunch.android.R
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyReverseBackwardTransition
import com.obvador.platform.core.ui.applyReverseForwardTransition
import com.obvador.platform.core.ui.getSecondaryTintedDrawable

class LiveSellingActivity : BaseActivity() {

    companion object Launcher {

        fun createIntent(context: Context): Intent {
            return Intent(context, LiveSellingActivity::class.java)
        }
    }

    /**
     * Navigation component [NavController]
     */
    private val navController: NavController by lazy { Navigation.findNavController(this, R.id.live_selling_nav_host_fragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyReverseBackwardTransition()
        setContentView(R.layout.activity_live_selling)

        navController.setGraph(R.navigation.live_selling_nav_graph)
        setupActionBar()
    }

    override fun onDestroy() {
        applyReverseForwardTransition()
        super.onDestroy()
    }

    override fun handleBack() {
        // Pops the navigation back stack first, and only when nothing is left to pop does it fall
        // back to the activity's default back handling.
        if (!navController.popBackStack()) super.onBackPressed()
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setLogo(R.drawable.logo)
            setHomeAsUpIndicator(getSecondaryTintedDrawable(R.color.action_bar_back_arrow_color))
            // Emptied so that only the logo and the up arrow show in the bar.
            title = ""
        }
    }
}
