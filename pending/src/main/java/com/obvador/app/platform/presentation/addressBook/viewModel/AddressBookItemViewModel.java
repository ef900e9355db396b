/*
 * Adapts one Address into the AddressItem shape a list row reads, and sends a tap to the address
 * form through the Navigator. Each getter reads the wrapped address when it is called, so changes
 * to that object show up on the next read.
 */
package com.obvador.app.platform.presentation.addressBook.viewModel;

import com.obvador.app.platform.PlatformResources;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.navigation.Navigator;

public class AddressBookItemViewModel implements AddressItem {
    private Address address;
    private Navigator navigator;

    public AddressBookItemViewModel(Address address, Navigator navigator) {
        this.address = address;
        this.navigator = navigator;
    }

    @Override
    public String getTitle() {
        return address.getAddress1();
    }

    @Override
    public String getSubtitle() {
        // Unlike the title and detail, the second address line goes through
        // StringUtils.nullToEmpty before it is returned.
        return StringUtils.nullToEmpty(address.getAddress2());
    }

    @Override
    public String getDetail() {
        return address.getAddressName();
    }

    @Override
    public String getSummary() {
        // Built by plain string concatenation, so a null part prints as "null". For example, city
        // Leeds, state WY and postcode LS1 give "Leeds, WY LS1".
        return address.getCity() + ", " + address.getState() + " " + address.getPostCode();
    }

    @Override
    public int getPosition() {
        // The combined case is checked first. If either flag were tested alone first, an address
        // that is default for both would get the single-role value.
        if (address.isDefaultBilling() && address.isDefaultShipping()) {
            return PlatformResources.addressDefaultBillingAndShipping;
        } else if (address.isDefaultBilling()) {
            return PlatformResources.addressDefaultBilling;
        } else if (address.isDefaultShipping()) {
            return PlatformResources.addressDefaultShipping;
        } else {
            return PlatformResources.addressNotDefault;
        }
    }

    @Override
    public void open() {
        navigator.openAddressForm(address);
    }

    @Override
    public boolean isDefault() {
        return !StringUtils.isEmpty(address.getAddress2());
    }

    @Override
    public boolean isSelected() {
        return address.isDefaultBilling() || address.isDefaultShipping();
    }

    @Override
    public String getNote() {
        return address.getFirstName() + " " + address.getLastName();
    }

}
