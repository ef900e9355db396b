/*
 * Pairs a predicate with the error to report when it returns false; fields evaluate these in list
 * order.
 */
package com.obvador.platform.view.account.inputform.model

private typealias Validator<T> = (T) -> Boolean

open class ValidatedField<T>(
    private val errorMessage: InputFormError,
    private val validate: Validator<T>
) {
    fun getError(): InputFormError = errorMessage
    fun getValidator(): Validator<T> = validate
}
