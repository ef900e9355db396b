/*
 * Validation rule for the retype-password pair: ValidatedField receives an empty-field error plus
 * a predicate that passes only when both strings are equal.
 */
package com.obvador.platform.view.account.inputform.retypepassword.model

import com.obvador.platform.view.account.inputform.InputFormStrings
import com.obvador.platform.view.account.inputform.model.InputFormError
import com.obvador.platform.view.account.inputform.model.ValidatedField

open class RetypePasswordValidation(
    emptyFieldError: InputFormError = InputFormError.EmptyFieldError(InputFormStrings.retypePasswordEmptyFieldError)
) : ValidatedField<RetypePassword>(emptyFieldError, PasswordMatchPredicate) {

    /**
     * Stateless singleton shared by all instances; for example "abc" against "abd" returns false.
     */
    private object PasswordMatchPredicate : Function1<RetypePassword, Boolean> {
        override fun invoke(retypePassword: RetypePassword): Boolean = retypePassword.password == retypePassword.retypePassword
    }
}
