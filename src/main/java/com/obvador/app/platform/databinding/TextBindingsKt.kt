/*
 * Extension functions that set error, plural and formatted text on input layouts and text views,
 * reading strings from the view's context resources. Each error setter either enables the error
 * and sets a message, or disables the error and clears it.
 */
@file:JvmName("TextBindingsKt")

package com.obvador.app.platform.databinding

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.obvador.core.presentation.CoreStringIds
import kotlin.math.ceil

public fun TextInputLayout.setErrorRes(errorRes: Int) {
    if (errorRes == 0) {
        isErrorEnabled = false
        error = null
    }
    else {
        isErrorEnabled = true
        setError(context.getString(errorRes))
    }
}

public fun TextInputLayout.setErrorQuantity(quantityRes: Int, quantity: Int) {
    if (quantityRes == 0) {
        isErrorEnabled = false
        error = null
    }
    else {
        isErrorEnabled = true
        setError(context.getResources().getQuantityString(quantityRes, quantity, quantity))
    }
}

public fun TextInputLayout.setErrorByRule(
    ruleRes: Int,
    ruleQuantity: Int,
    valueQuantity: Int
) {
    // Only the two known rule ids show an error: the first picks its plural form by ruleQuantity,
    // the second by valueQuantity, and any other id clears the error.
    if (ruleRes == CoreStringIds.stringIdFirst) {
        isErrorEnabled = true
        setError(context.getResources().getQuantityString(ruleRes, ruleQuantity, ruleQuantity))
        return
    }
    else if (ruleRes == CoreStringIds.stringIdSecond) {
        isErrorEnabled = true
        setError(context.getResources().getQuantityString(ruleRes, valueQuantity, valueQuantity))
        return
    }
    else {
        isErrorEnabled = false
        error = null
        return
    }
}

public fun TextView.setQuantityFormatted(pluralStringRes: Int, quantityFormat: Int, number: Double) {
    // The plural form is chosen from the number rounded up, so 1.5 selects the form for 2, while
    // the shown text is the number formatted with the quantityFormat string.
    setText(
        context.getResources().getQuantityString(
            pluralStringRes,
            ceil(number).toInt(),
            String.format(context.getString(quantityFormat), number)
        )
    )
}

public fun TextView.setFormattedText(text: String?, format: String) {
    setText(String.format(format, text))
}

public fun TextView.setFormattedPair(text1: String?, text2: String?, format: String) {
    // Both texts are joined only when both are non-empty; otherwise the non-empty one is shown, or
    // text2 when both are null or empty.
    val value = if (!text1.isNullOrEmpty() && !text2.isNullOrEmpty()) {
        format.format(text1, text2)
    }
    else if (text1.isNullOrEmpty()) {
        text2
    }
    else {
        text1
    }

    setText(value)
}
