/*
 * Contract for a view that can check its own input.
 */
package com.obvador.platform.view.account.inputform.ui

interface Validatable<T> {
    fun isValid(): Boolean
}
