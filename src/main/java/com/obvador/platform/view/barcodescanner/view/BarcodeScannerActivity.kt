package com.obvador.platform.view.barcodescanner.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController

import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyBackwardTransition
import com.obvador.platform.core.ui.applyForwardTransition
import com.obvador.platform.view.barcodescanner.BarcodeScannerColors
import com.obvador.platform.view.barcodescanner.BarcodeScannerIds
import com.obvador.platform.view.barcodescanner.BarcodeScannerStrings

/**
 * Generate an activity to scan a bar code
 */
@Suppress("unused")
open class BarcodeScannerActivity : BaseActivity() {

    //region Instance
    protected val navController: NavController by lazy {
        // Lazy, so this lookup runs only on first use, which in onCreate comes after
        // setContentView has installed the layout.
        androidx.navigation.Navigation.findNavController(this, BarcodeScannerIds.scannerId)
    }
    //endregion

    //region Life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the base activity is fully set up before the transition is
        // applied.
        applyBackwardTransition()
        setContentView(BarcodeScannerStrings.secondString)
        // Must follow setContentView, since this is the first access that triggers the lazy lookup
        // above.
        navController.setGraph(BarcodeScannerColors.secondColor)
    }

    override fun onDestroy() {
        // Applied before super.onDestroy while the activity is still intact.
        applyForwardTransition()
        super.onDestroy()
    }

    override fun handleBack() {
        // Base back handling runs only when navController.popBackStack() returns false.
        if (!navController.popBackStack()) {
            super.handleBack()
        }
    }
    //endregion

    //region Companion
    companion object {

        /**
         * Create a new activity intent
         *
         * @param context The current context
         * @return The configured intent
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, BarcodeScannerActivity::class.java)
        }
    }
    //endregion
}
