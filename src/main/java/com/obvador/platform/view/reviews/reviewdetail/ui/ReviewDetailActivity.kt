/*
 * Hosts the review detail navigation graph. createIntent stores the ReviewDetailArgs as an extra,
 * and onCreate inflates the layout and then starts the graph with those args converted into a
 * fragment-args bundle. Back presses go to the navigation controller first.
 */
package com.obvador.platform.view.reviews.reviewdetail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyBackwardTransition
import com.obvador.platform.core.ui.applyForwardTransition
import com.obvador.platform.view.reviews.LayoutIds
import com.obvador.platform.view.reviews.ReviewStringRes
import com.obvador.platform.view.reviews.ReviewViewIds
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailArgs

/**
 * Activity that hosts the review detail navigation graph.
 *
 * Start it with the intent built by [createIntent].
 */
open class ReviewDetailActivity : BaseActivity() {

    companion object {
        fun createIntent(
            context: Context,
            reviewDetailArgs: ReviewDetailArgs,
        ): Intent {
            // The extra key must match the one read in createArgsBundle.
            return Intent(context, ReviewDetailActivity::class.java).apply {
                putExtra("reviewDetailArgs", reviewDetailArgs)
            }
        }
    }

    /**
     * The lookup is lazy, so it runs only after setContentView has inflated the layout that
     * contains the nav host.
     */
    protected val navController: NavController by lazy {
        findNavController(ReviewViewIds.navHostFragment)
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        applyBackwardTransition()
        setContentView(LayoutIds.reviewDetailActivity)
        // The graph id comes from ReviewStringRes.reviewStringRes, and the bundle becomes the
        // start destination's arguments.
        navController.setGraph(ReviewStringRes.reviewStringRes, createArgsBundle())
    }

    override fun onDestroy() {
        applyForwardTransition()
        super.onDestroy()
    }

    override fun handleBack() {
        // Fall back to the activity only when the navigation controller does not handle back.
        if (!navController.navigateUp()) {
            super.handleBack()
        }
    }

    protected open fun createArgsBundle(): Bundle {
        // The !! throws a NullPointerException if the activity was started without the extra, for
        // example with an intent not built by createIntent.
        val args: ReviewDetailArgs = intent.getParcelableExtra("reviewDetailArgs")!!
        return ReviewDetailFragmentArgs(args).toBundle()
    }
}
