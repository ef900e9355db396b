/*
 * Marker type with no members that FormValidatorImpl implements.
 */
package com.obvador.app.client.presentation.register.step2.validator

interface FormValidator {

}
