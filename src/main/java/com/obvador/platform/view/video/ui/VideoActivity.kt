/*
 * Hosts the video navigation graph, passing the launch intent's extras as arguments to its start
 * destination and popping that graph on back.
 */
package com.obvador.platform.view.video.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.view.product.detail.R

open class VideoActivity : BaseActivity() {
    protected val navController: NavController by lazy { Navigation.findNavController(this, R.id.navHost) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pdp_video_activity)
        with(navController) {
            setGraph(R.navigation.nav_graph_pdp_video, intent.extras)
        }
    }

    override fun handleBack() {
        // popBackStack returns false when nothing remains to pop; only then does the base back
        // handling run.
        if (!navController.popBackStack()) {
            super.handleBack()
        }
    }
}
