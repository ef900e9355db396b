package com.obvador.platform.view.account.inputform.ui

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.account.inputform.InputFormAttrs
import com.obvador.platform.view.account.inputform.InputFormLayoutIds
import com.obvador.platform.view.account.inputform.InputFormViewIds
import com.obvador.platform.view.account.inputform.model.InputFormError
import com.obvador.platform.view.account.inputform.model.RequiredStringField
import com.obvador.platform.view.account.inputform.model.toDisplayText
import com.obvador.platform.view.account.inputform.validator.FieldValidator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * Text input layout that validates its own text. The required-field check and the injected string
 * validator are configured from XML attributes.
 */
open class PoqInputFormTextInputLayout(
    context: Context,
    attrs: AttributeSet?
) : BaseInputFormTextInputLayout(context, attrs, InputFormLayoutIds.inputFormLayout),
    KoinComponent {

    final override val inputValidator: FieldValidator<String> by inject(named("stringInputValidatorName"))

    private val defaultEmptyValidation by inject<RequiredStringField>()

    /**
     * Replaced in setEmptyErrorText when the layout gives its own empty-field message, otherwise
     * the injected default is used.
     */
    private var emptyValidation: RequiredStringField = defaultEmptyValidation

    init {
        applyAttributes(attrs)
    }

    /**
     * Applies all the defined attributes and other interactions to all the edittext.
     * This is the main edit text, used where the user types in his information
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        // Must run before anything touches editText, because the edit text only exists after
        // inflation.
        inflateLayout()

        assignEditTextId()

        // We need to activate error in order to show it
        isErrorEnabled = true

        val typedAttributes = context.obtainStyledAttributes(
            attrs,
            InputFormAttrs.PoqInputFormTextInputLayout,
            0,
            0
        )
        // Must run before the validator registers emptyValidation below, or a custom empty-field
        // message would be ignored.
        setEmptyErrorText(typedAttributes)
        setIsMandatory(typedAttributes)

        setValidateWhenFocusLost(typedAttributes)
        setInputType(typedAttributes)
        setImeOptions(typedAttributes)

        // The array must not be read after recycle, so every attribute is read above this line.
        typedAttributes.recycle()

        // The required check is registered even for optional fields. isValid skips the validator
        // when an optional field is empty.
        inputValidator.addValidation(
            validation = emptyValidation
        )
        observeValidationErrors()

        addFocusAwareTextWatcher()
    }

    /**
     * Load the layout into the view
     */
    protected open fun inflateLayout() {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(
            context.resources.getResourceId(InputFormLayoutIds.inputFormLayout),
            this,
            true
        )
    }

    /**
     * Setups the observation of the edit text for validation errors,
     * and resets the error if the user types anything again.
     */
    private fun observeValidationErrors() {
        inputValidator.errors
            .observeWithContext(context) { error ->
                this@PoqInputFormTextInputLayout.error = error?.toDisplayText(context)
            }

        // Any edit clears the shown error, so a message stays only until the user types again.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                error = null
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do here
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do here
            }
        })
    }

    override fun isValid(): Boolean {
        val currentText = editText?.text?.toString().orEmpty()
        // An optional field that is empty is valid without running the validator. A mandatory or
        // non-empty field goes through every registered validation.
        return if (!isMandatory && !emptyValidation.getValidator()(currentText)) {
            true
        } else {
            inputValidator.validate(currentText)
        }
    }

    /**
     * We create a text id for the edit text, derived from this view's id.
     */
    private fun assignEditTextId() {
        // Derived from the string form of this view's id, so the same layout id always gives the
        // same edit text id. abs keeps it non-negative, except for Int.MIN_VALUE, where abs
        // returns it unchanged.
        editText?.id = Math.abs(id.toString().hashCode())
    }

    /**
     * Watches for updates on the field and updates the clear text icon visibility.
     */
    private fun addFocusAwareTextWatcher() {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing to do here
            }

            override fun afterTextChanged(et: Editable?) {
                // The clear icon shows only while the edit text has focus. A text change without
                // focus hides it.
                setEndIconClearTextVisibility(
                    editText?.isFocused ?: false
                )
            }
        })
    }

    private fun setInputType(typedAttributes: TypedArray) {
        // -1 means the attribute is absent, so the edit text keeps its own input type.
        val inputType = typedAttributes.getInt(InputFormAttrs.inputType, -1)

        if (inputType != -1) {
            editText?.inputType = inputType
        }
    }

    private fun setValidateWhenFocusLost(typedAttributes: TypedArray) {
        val shouldValidateOnFocusLost = typedAttributes.getBoolean(InputFormAttrs.validateWhenFocusLost, true)

        editText?.setOnFocusChangeListener { _, hasFocus ->
            onFocusStateChanged(hasFocus, shouldValidateOnFocusLost)
        }
    }

    /**
     * Validates the non empty text when the focus is lost, if enabled.
     */
    protected open fun onFocusStateChanged(hasFocus: Boolean, shouldValidateOnFocusLost: Boolean) {
        val text = editText?.text?.toString().orEmpty()
        // Empty text is not checked on focus loss, so tabbing through an untouched field shows no
        // error.
        if (!hasFocus && shouldValidateOnFocusLost && text.isNotEmpty()) {
            isValid()
        }

        setEndIconClearTextVisibility(hasFocus)
    }

    private fun setIsMandatory(typedAttributes: TypedArray) {
        val mandatory = typedAttributes.getBoolean(InputFormAttrs.mandatory, false)
        isMandatory = mandatory
    }

    private fun setEmptyErrorText(typedAttributes: TypedArray) {
        val emptyValidationErrorText = typedAttributes.getString(InputFormAttrs.emptyErrorText)
        if (emptyValidationErrorText != null) {
            emptyValidation = RequiredStringField(InputFormError.TextError(emptyValidationErrorText))
        }
    }

    /**
     * Has no effect in other end icon modes, so a custom end icon keeps its own visibility.
     */
    private fun setEndIconClearTextVisibility(visible: Boolean) {
        // Only applies when the end icon is the clear text button
        if (endIconMode == END_ICON_CLEAR_TEXT) {
            isEndIconVisible = visible
        }
    }

    private fun setImeOptions(typedAttributes: TypedArray) {
        val imeOptions = typedAttributes.getInt(InputFormAttrs.imeOptions, -1)
        if (imeOptions != -1) {
            editText?.imeOptions = imeOptions
        }
    }
}
