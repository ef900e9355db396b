/*
 * Hosts the review navigation graph in its own activity. createIntent puts the product id into the
 * extras, onCreate hands those extras to the graph as its start arguments, and back presses walk
 * up the graph before falling through to the default back handling.
 */
package com.obvador.app.client.view.product.writereview.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.boxlunch.android.R
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyReverseBackwardTransition
import com.obvador.platform.core.ui.applyReverseForwardTransition
import com.obvador.platform.core.ui.setupBackToolbar

class WriteReviewsActivity : BaseActivity() {

    /**
     * Lazy, so the lookup waits until first use; onCreate first uses it after setContentView, when
     * the host view exists.
     */
    private val navHost by lazy {
        findNavController(R.id.write_reviews_nav_host_fragment)
    }

    private fun setupWindow() {
        setupBackToolbar()
    }

    companion object {
        fun createIntent(context: Context, productId: String): Intent {
            return Intent(context, WriteReviewsActivity::class.java).apply {
                // This extra reaches the graph as a start argument, so the key must match the
                // argument name the graph declares.
                putExtra("productId", productId)
            }
        }
    }

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyReverseBackwardTransition()

        setContentView(R.layout.activity_write_reviews)

        // Set the navigation graph, passing the intent extras as start arguments
        navHost.setGraph(R.navigation.write_review_nav_graph, intent.extras)

        setupWindow()
    }

    override fun onDestroy() {
        applyReverseForwardTransition()
        super.onDestroy()
    }

    override fun handleBack() {
        if (!navHost.navigateUp()) {
            super.onBackPressed()
        }
    }
    // endregion
}
