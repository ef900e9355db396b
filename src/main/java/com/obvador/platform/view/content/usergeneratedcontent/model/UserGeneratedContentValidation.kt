/*
 * Possible outcomes of checking input: two distinct objects without errors, or an invalid state
 * holding input-form errors keyed by String.
 */
package com.obvador.platform.view.content.usergeneratedcontent.model

import com.obvador.platform.view.account.inputform.model.InputFormError

sealed interface UserGeneratedContentValidation {
    object NoErrors : UserGeneratedContentValidation

    object ValidState : UserGeneratedContentValidation

    class InvalidState(
        val errors: Map<String, InputFormError>,
    ) : UserGeneratedContentValidation
}
