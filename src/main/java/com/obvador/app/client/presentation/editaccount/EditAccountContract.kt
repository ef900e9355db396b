/*
 * Extends the update account form contract with observable birthday text and email fields for data
 * binding.
 */
package com.obvador.app.client.presentation.editaccount

import androidx.databinding.ObservableField
import com.obvador.app.platform.view.account.update.UpdateAccountContract

interface EditAccountContract : UpdateAccountContract {
    val birthdayText: ObservableField<String>
    val email: ObservableField<String>
}
