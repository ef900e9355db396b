/*
 * Hides the soft keyboard for whichever view currently holds focus in this activity.
 */
package com.obvador.app.client.extension

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Nothing happens when no view has focus; if the input service is missing, focus is still
    // cleared.
    currentFocus?.also {
        it.clearFocus()
        inputManager?.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
