/*
 * Integer form field that returns the supplied validation list, so the inherited getError checks
 * it in order.
 */
package com.obvador.platform.view.account.inputform.model

internal class IntInputField(
    override val id: String,
    override val value: Int,
    private val validationList: List<ValidatedField<Int>>
) : InputField<Int> {

    override fun getValidations(): List<ValidatedField<Int>> = validationList
}
