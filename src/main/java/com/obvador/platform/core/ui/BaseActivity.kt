package com.obvador.platform.core.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the platform screens. [handleBack] is the screen's back step: subclasses override it to
 * go back inside the screen first and call it from super when nothing is left to go back to.
 */
open class BaseActivity : AppCompatActivity() {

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
        handleBack()
        return true
    }
}
