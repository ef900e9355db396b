/*
 * Callbacks the address dialogs use to report a chosen suggestion, proceeding, or dismissal.
 */
package com.obvador.app.client.presentation.addressbook.view

import com.obvador.app.client.domain.models.EpsilonAddress

interface AddressDialogListener {
    fun onAddressSelected(address: EpsilonAddress)
    fun onProceed()
    fun onDismissed()
}
