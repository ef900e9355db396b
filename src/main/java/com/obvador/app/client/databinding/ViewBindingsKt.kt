/*
 * Extension functions that put a validation message into a TextInputLayout error and a formatted
 * version line into a TextView.
 */
package com.obvador.app.client.databinding

import android.widget.TextView
import com.boxlunch.android.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Each size is both the plural quantity and the format argument, so minSize 3 picks the plural
 * form for 3 and fills it with 3. Any id not matched, including 0, turns off and clears the error.
 */
fun TextInputLayout.setValidationError(textError: Int, minSize: Int, maxSize: Int) {
    when (textError) {
        R.plurals.validate_minimum_characters -> {
            isErrorEnabled = true
            error = context.resources.getQuantityString(textError, minSize, minSize)
        }
        R.plurals.validate_maximum_number_characters -> {
            isErrorEnabled = true
            error = context.resources.getQuantityString(textError, maxSize, maxSize)
        }
        R.string.empty_password_error_message -> {
            isErrorEnabled = true
            error = context.resources.getString(R.string.empty_password_error_message)
        }
        else -> {
            isErrorEnabled = false
            error = null
        }
    }
}

fun TextView.setVersionText(versionDescriptionValue: String, mightyBotVersionCode: String) {
    val versionName: String = "24.1.7"
    val versionCode: Int = 2916
    // versionDescriptionValue must take three arguments in this order: the version name, the
    // integer version code, then mightyBotVersionCode.
    text = String.format(versionDescriptionValue, versionName, versionCode, mightyBotVersionCode)
}
