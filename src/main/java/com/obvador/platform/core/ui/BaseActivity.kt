package com.obvador.platform.core.ui

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the platform screens. [handleBack] is the screen's back step: subclasses override it to
 * go back inside the screen first and call it from super when nothing is left to go back to.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * The system back takes the screen's back step. Added first, it is the dispatcher's last callback, so callbacks
     * that the screen's views add go before it; it steps aside while [handleBack] runs, so the step's fallback
     * (super.handleBack or super.onBackPressed) reaches the activity's own back, which finishes.
     */
    private val backStep = onBackPressedDispatcher.addCallback {
        isEnabled = false
        handleBack()
        isEnabled = true
    }

    /**
     * Hands the back step to the back dispatcher: enabled callbacks first, else the activity
     * finishes.
     */
    open fun handleBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The up arrow that [setupBackToolbar] shows on the action bar takes the back step.
     */
    override fun onSupportNavigateUp(): Boolean {
        backStep.handleOnBackPressed()
        return true
    }
}
