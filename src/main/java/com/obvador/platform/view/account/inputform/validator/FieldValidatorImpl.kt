/*
 * Keeps an ordered list of checks for one field and runs them on a value, publishing the first
 * failing check's error through errors, or null once all pass.
 */
package com.obvador.platform.view.account.inputform.validator

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.account.inputform.model.InputFormError
import com.obvador.platform.view.account.inputform.model.ValidatedField

internal class FieldValidatorImpl<T> : FieldValidator<T> {

    private val validations = mutableListOf<ValidatedField<T>>()
    override val errors = MutableLiveData<InputFormError?>()

    override fun validate(value: T): Boolean {
        validations.forEach {
            if (!it.getValidator()(value)) {
                errors.value = it.getError()
                return false
            }
        }
        // Clearing the error on success hides any error left by an earlier failed run.
        errors.value = null
        return true
    }

    override fun addValidation(validation: ValidatedField<T>) {
        validations.add(validation)
    }
}
