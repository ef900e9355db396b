/*
 * Adapts one Address into the strings, string resource id, flags and open action that
 * AddressLabelProvider asks for. Every value is read from the wrapped address at call time, so
 * nothing is cached and results follow the current field values.
 */
package com.obvador.app.client.presentation.addressbook.viewmodel

import com.boxlunch.android.R
import com.obvador.app.client.util.PhoneNumberFormatter
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.models.StringUtils.nullToEmpty
import com.obvador.app.platform.domain.models.StringUtils.isEmpty
import com.obvador.app.platform.navigation.Navigator

class AddressDisplayModel(
    private val address: Address,
    private val navigator: Navigator,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : AddressLabelProvider {

    /**
     * The !! throws if address1 is null.
     */
    override fun getTitle(): String = address.address1!!

    override fun getSubtitle(): String = nullToEmpty(address.address2)

    override fun getDetail(): String = nullToEmpty(address.addressName)

    /**
     * With state "IL" this gives "Springfield, IL 62704"; with no state it gives "Springfield,
     * 62704".
     */
    override fun getSummary(): String = if (address.state != null)
        address.city + ", " + address.state + " " + address.postCode
    else
        address.city + ", " + address.postCode

    override fun getNote(): String = address.firstName + " " + address.lastName

    /**
     * A null phone is formatted as an empty string.
     */
    override fun getLabel(): String = phoneNumberFormatter.formatPhoneNumber(address.phone ?: "")

    override fun getPosition(): Int = if (address.isDefaultBilling)
        R.string.title_default_address
    else
        R.string.title_default_address_empty

    override fun open() {
        navigator.openAddressForm(address)
    }

    override fun isDefault(): Boolean = !isEmpty(address.address2)

    /**
     * True when the address is the default for either billing or shipping.
     */
    override fun isSelected(): Boolean = address.isDefaultBilling || address.isDefaultShipping
}
