/*
 * Concrete retype-password form. In init it inflates its layout, registers the injected match rule
 * with the injected validator, and starts observing that validator's errors so they appear on the
 * retype field. isValid first checks each password layout on its own, then validates the pair
 * through the same validator.
 */
package com.obvador.platform.view.account.inputform.retypepassword.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.account.inputform.InputFormBindingAttrs
import com.obvador.platform.view.account.inputform.InputFormViewIds
import com.obvador.platform.view.account.inputform.model.toDisplayText
import com.obvador.platform.view.account.inputform.password.ui.PasswordTextInputLayout
import com.obvador.platform.view.account.inputform.retypepassword.model.RetypePassword
import com.obvador.platform.view.account.inputform.retypepassword.model.RetypePasswordValidation
import com.obvador.platform.view.account.inputform.validator.FieldValidator
import org.koin.core.component.inject
import org.koin.core.qualifier.named

open class PoqRetypePasswordInputFormView(context: Context, attrs: AttributeSet?) :
    RetypePasswordInputFormView(context, attrs) {

    /**
     * The Koin qualifier must match the name under which the validator is declared in a module,
     * and final stops subclasses from replacing it.
     */
    final override val inputValidator: FieldValidator<RetypePassword> by inject(named("retypePasswordInputValidatorName"))

    override val passwordTextInputLayout: PasswordTextInputLayout by lazy {
        findViewById<PasswordTextInputLayout>(InputFormViewIds.passwordId)!!
    }

    override val retypePasswordTextInputLayout: PasswordTextInputLayout by lazy {
        findViewById<PasswordTextInputLayout>(InputFormViewIds.retypePasswordId)!!
    }

    private val retypePasswordValidation: RetypePasswordValidation by inject()

    /**
     * Inflation comes first because the error callback touches retypePasswordTextInputLayout,
     * whose lazy lookup needs the inflated children.
     */
    init {
        inflateLayout()

        inputValidator.addValidation(retypePasswordValidation)

        observeRetypeError()
    }

    private fun inflateLayout() {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(context.resources.getResourceId(InputFormBindingAttrs.retypePasswordInputForm), this, true)
    }

    private fun observeRetypeError() {
        // A null error clears the message. Errors are only shown on the retype field, never on the
        // first password field.
        inputValidator.errors.observeWithContext(context) {
            retypePasswordTextInputLayout.error = it?.toDisplayText(context)
        }
    }

    override fun isValid(): Boolean {
        // Short-circuits: if either field fails its own check, the pair is not passed to the
        // validator at all.
        if (!passwordTextInputLayout.isValid() || !retypePasswordTextInputLayout.isValid()) return false

        // A missing edit text counts as "", so two missing fields give ("", ""), which the
        // equality predicate alone would accept.
        val password = passwordTextInputLayout.editText?.text?.toString() ?: ""
        val retypePassword = retypePasswordTextInputLayout.editText?.text?.toString() ?: ""

        return inputValidator.validate(RetypePassword(password, retypePassword))
    }
}
