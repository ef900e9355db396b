/*
 * Contract for checking a date string, returning true when it is acceptable.
 */
package com.obvador.platform.view.account.inputform.dateofbirth.model

interface DateValidator {
    fun isValid(date: String): Boolean
}
