/*
 * Hosts the onboarding flow. onCreate inflates the activity layout and then sets the navigation
 * graph on the NavController found in that layout's nav host, and newIntent builds the Intent that
 * opens this activity.
 */
package com.obvador.platform.view.content.onboarding.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.view.content.onboarding.OnboardingLayoutIds
import com.obvador.platform.view.content.onboarding.OnboardingStyleId
import com.obvador.platform.view.content.onboarding.OnboardingViewIds

/**
 * Base onboarding activity
 *
 */
open class OnboardingActivity : BaseActivity() {

    /**
     * Navigation controller.
     */
    protected val navController: NavController by lazy { Navigation.findNavController(this, OnboardingViewIds.navHost) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before navController is first read, because its lazy lookup searches this
        // layout for the nav host view and throws if the view is not there yet.
        setContentView(OnboardingLayoutIds.activityLayout)

        // This is the first read of navController, so the lookup runs here once for this activity
        // instance.
        navController.setGraph(OnboardingStyleId.themeStyle)
    }

    companion object {
        /**
         * [OnboardingActivity] {@link Context} {@link Intent} creation factory.
         */
        fun newIntent(context: Context) = Intent(context, OnboardingActivity::class.java)
    }
}
