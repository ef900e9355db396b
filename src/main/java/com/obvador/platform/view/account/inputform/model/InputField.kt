/*
 * Describes an identified form field whose error is that of the first validation failing on its
 * value, or null if none fail.
 */
package com.obvador.platform.view.account.inputform.model

@Suppress("SamParameterName")
interface InputField<out T> {
    val id: String
    val value: T

    fun getError(): InputFormError? {
        return getValidations().firstOrNull { validation ->
            !validation.getValidator().invoke(value)
        }?.getError()
    }

    fun getValidations(): List<ValidatedField<@UnsafeVariance T>>
}
