/*
 * Extends the account view model contract for an account form, adding bindable password entry,
 * observable error holders, a character limit and a digits-only phone number.
 */
package com.obvador.app.client.view.account

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.view.account.MyAccountViewModel

interface AccountFormViewModel : MyAccountViewModel {

    val characterLimit: ObservableInt

    val password: ObservableField<String>

    val confirmPassword: ObservableField<String>

    val passwordError: ObservableInt

    val confirmPasswordError: ObservableInt

    /** The entered phone number with its formatting removed (digits only). */
    val unformattedPhone: String
}
