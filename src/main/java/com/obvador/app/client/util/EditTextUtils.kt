/*
 * Installs a focus listener on an EditText that reports a resId and a lost-focus flag to a
 * callback, then moves the cursor to the end shortly after focus is gained.
 */
package com.obvador.app.client.util

import android.view.View
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun EditText.formatOnFocusChange(coroutineScope: CoroutineScope, block: (Int, Boolean) -> Unit) {
    // Assigning the property replaces any focus listener already set on this EditText.
    onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        val resId = if (hasFocus) 10 else 20
        block.invoke(resId, !hasFocus)
        // A coroutine is launched on every change, but it only moves the cursor when focus was
        // gained, 200 ms later.
        coroutineScope.launch {
            delay(200)
            if (hasFocus) {
                setSelection(length())
            }
        }
    }
}
