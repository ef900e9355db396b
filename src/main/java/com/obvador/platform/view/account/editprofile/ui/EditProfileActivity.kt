/*
 * Activity that hosts the edit-profile screen inside a navigation host. It sets the navigation
 * graph only after its layout is in place, and lets back presses move up that graph before the
 * base activity handles them. Open and close transitions are applied at creation and destruction.
 */
package com.obvador.platform.view.account.editprofile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyCloseTransition
import com.obvador.platform.core.ui.applyOpenTransition
import com.obvador.platform.view.account.account.R

class EditProfileActivity : BaseActivity() {
    companion object Launcher {
        fun createIntent(context: Context) =
            Intent(context, EditProfileActivity::class.java)
    }

    /**
     * This is lazy, so the first access has to come after setContentView. Before that, the host
     * view with this id does not exist.
     */
    protected val navController: NavController by lazy {
        findNavController(R.id.navHostFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyOpenTransition()
        setContentView(R.layout.activity_edit_profile)

        navController.setGraph(R.navigation.edit_profile_navigation)
    }

    override fun onDestroy() {
        applyCloseTransition()
        super.onDestroy()
    }

    override fun handleBack() {
        // navigateUp returns false at the graph's start destination, so only then does the base
        // back handling run.
        if (!navController.navigateUp()) {
            super.handleBack()
        }
    }
}
