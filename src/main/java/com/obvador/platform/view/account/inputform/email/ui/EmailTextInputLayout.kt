/*
 * Configures an input form text field for email entry. At construction it adds the injected email
 * model to the inherited validator and sets the keyboard to email-address text. It fills in a
 * default hint only when the layout attributes supplied none.
 */
package com.obvador.platform.view.account.inputform.email.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.obvador.platform.view.account.inputform.InputFormStrings
import com.obvador.platform.view.account.inputform.email.model.EmailModel
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout
import org.koin.core.component.inject

@Suppress("MagicNumber")
internal open class EmailTextInputLayout(context: Context, attrs: AttributeSet?) :
    PoqInputFormTextInputLayout(context, attrs) {

    private val emailValidation: EmailModel by inject()

    init {
        inputValidator.addValidation(emailValidation)
        editText?.inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        if (hint.isNullOrEmpty()) {
            hint = resources.getString(InputFormStrings.emailHint)
        }
    }
}
