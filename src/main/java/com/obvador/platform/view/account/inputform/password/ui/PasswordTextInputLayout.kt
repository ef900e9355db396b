/*
 * Password field layout that, in init, turns its edit text into masked password input and adds the
 * show/hide toggle icon. It also falls back to a default password hint when the layout was given
 * none.
 */
package com.obvador.platform.view.account.inputform.password.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.obvador.platform.view.account.inputform.InputFormStrings
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout

open class PasswordTextInputLayout(context: Context, attrs: AttributeSet?) :
    PoqInputFormTextInputLayout(context, attrs) {

    init {
        editText?.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        endIconMode = END_ICON_PASSWORD_TOGGLE
        // Android's TextView switches to a monospace font for the password variation, so the
        // layout's own typeface is reapplied afterwards.
        editText?.typeface = typeface
        hint.let {
            // A hint set in XML is kept, and only a null or empty hint gets the default.
            if (it.isNullOrEmpty()) {
                hint = resources.getString(InputFormStrings.passwordHint)
            }
        }
        editText?.contentDescription = " "
    }
}
