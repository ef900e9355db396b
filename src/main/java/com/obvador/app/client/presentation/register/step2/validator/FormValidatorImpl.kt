/*
 * Holds a DobValidator but defines no members of its own.
 */
package com.obvador.app.client.presentation.register.step2.validator

class FormValidatorImpl(private val dobValidator: DobValidator) : FormValidator {

}
