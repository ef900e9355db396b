/*
 * Shows the big spin flow in one activity whose layout holds a navigation host; onCreate sets the
 * content view, then the graph, then the action bar. Back presses pop the navigation back stack
 * first and use the default back action only once nothing is left to pop.
 */
package com.obvador.app.client.presentation.bigspin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import com.boxlunch.android.R
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyReverseBackwardTransition
import com.obvador.platform.core.ui.applyReverseForwardTransition
import com.obvador.platform.core.ui.setupBackToolbar
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class BigSpinActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, BigSpinActivity::class.java)
    }

    /**
     * Resolved on first use from the inflated layout, so it must not be touched before
     * setContentView runs.
     */
    private val navController by lazy {
        Navigation.findNavController(
            this,
            R.id.big_spin_nav_host_fragment
        )
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setLogo(R.drawable.logo)
            setupBackToolbar()
            title = ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyReverseBackwardTransition()
        setContentView(R.layout.activity_big_spin)
        navController.setGraph(R.navigation.big_spin_nav_graph)
        setupActionBar()
    }

    override fun onDestroy() {
        applyReverseForwardTransition()
        super.onDestroy()
    }

    override fun handleBack() {
        // popBackStack returns false when no destination can be popped, and only then does the
        // activity itself handle back.
        if (!navController.popBackStack()) {
            super.onBackPressed()
        }
    }
}
