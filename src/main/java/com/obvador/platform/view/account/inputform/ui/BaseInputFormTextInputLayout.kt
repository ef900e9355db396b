/*
 * Abstract TextInputLayout base for a form field: it holds a mandatory flag and a string
 * validator, and callers check the field through isValid.
 */
package com.obvador.platform.view.account.inputform.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.obvador.platform.view.account.inputform.validator.FieldValidator

abstract class BaseInputFormTextInputLayout : TextInputLayout, Validatable<String> {

    /**
     * Defaults to false; the subclass sets it from the mandatory attribute.
     */
    var isMandatory = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    abstract val inputValidator: FieldValidator<String>
}
