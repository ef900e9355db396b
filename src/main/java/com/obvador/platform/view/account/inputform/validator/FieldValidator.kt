package com.obvador.platform.view.account.inputform.validator

import androidx.lifecycle.LiveData
import com.obvador.platform.view.account.inputform.model.InputFormError
import com.obvador.platform.view.account.inputform.model.ValidatedField

/**
 * Validates one field against an ordered list of checks and publishes the first failure through
 * errors, so observers only ever see one error at a time.
 */
interface FieldValidator<T> {

    /**
     * LiveData to handle a new [InputFormError] on the field.
     */
    val errors: LiveData<InputFormError?>

    /**
     * Adds a new [validation] to the validator list.
     */
    fun addValidation(validation: ValidatedField<T>)

    /**
     * Validates the given [value] for all the added validations.
     * When a problem is found will never call the rest of validations.
     *
     * Will return true if no error is found.
     */
    fun validate(value: T): Boolean
}
