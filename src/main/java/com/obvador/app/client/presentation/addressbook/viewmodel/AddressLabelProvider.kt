/*
 * Extends an address item with a method that returns its display label.
 */
package com.obvador.app.client.presentation.addressbook.viewmodel

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressItem

interface AddressLabelProvider : AddressItem {
    fun getLabel(): String
}
