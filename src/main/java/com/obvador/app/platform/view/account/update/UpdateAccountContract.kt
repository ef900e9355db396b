/*
 * Declares the observable state and actions that an update-account screen binds to, on top of
 * ViewModelState for a Profile. UpdateAccountViewModel implements it, and UpdateView binds it into
 * the layout.
 */
package com.obvador.app.platform.view.account.update

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.view.account.MyAccountViewModel
import com.obvador.app.platform.view.base.ViewModelState

interface UpdateAccountContract : ViewModelState<Profile> {

    val baseFormAccountViewModel: MyAccountViewModel

    val hasContactDetails: ObservableBoolean
    val emailField: ObservableField<String>
    val firstNameError: ObservableInt
    val lastNameError: ObservableInt
    val nameField: ObservableField<String>
    val phoneError: ObservableInt
    val emailError: ObservableInt
    /**
     * submit turns this off while it works and turns it back on only when validation fails.
     */
    val submitEnabled: ObservableBoolean
    val titleRes: ObservableInt

    fun submit()
    fun loadAccount()

}
