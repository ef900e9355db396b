/*
 * Adds password, error and character-limit fields to an existing account view model, forwarding
 * every other MyAccountViewModel member to the wrapped delegate.
 */
package com.obvador.app.client.view.account

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.view.account.MyAccountViewModel

internal class DelegatingAccountViewModel(
    private val delegate: MyAccountViewModel
) : AccountFormViewModel,
    MyAccountViewModel by delegate {
    override val characterLimit = ObservableInt(30)

    override val password = ObservableField<String>()

    override val confirmPassword = ObservableField<String>()

    override val passwordError = ObservableInt()

    override val confirmPasswordError = ObservableInt()

    /**
     * Keeps digits only, so "(555) 123" gives "555123", and a null number gives an empty string.
     */
    override val unformattedPhone: String
        get() = phoneNumber.get().orEmpty().filter(Char::isDigit)

    override fun setPhoneFormatted(enabled: Boolean) {
        // Formatted numbers get 20 characters and raw ones 10, and the delegate still receives the
        // call.
        characterLimit.set(if (enabled) 20 else 10)
        delegate.setPhoneFormatted(enabled)
    }
}
