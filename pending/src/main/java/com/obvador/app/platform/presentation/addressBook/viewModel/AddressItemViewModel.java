package com.obvador.app.platform.presentation.addressBook.viewModel;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.navigation.Navigator;

/**
 * {@link AddressItemViewModel} defines an implementation for {@link AddressItem}
 */
public class AddressItemViewModel implements AddressItem {

    /**
     * Defines the navigator to go over address-book's screens.
     */
    private Navigator navigator;

    /**
     * Defines the source of address-book values.
     */
    private AddressBookItemViewModel itemSource;

    /**
     * Defines the layer-address.
     */
    private Address address;

    /**
     * Defines the item-view-model.
     *
     * @param address    {@link Address}
     * @param navigator  {@link Navigator}
     * @param itemSource {@link AddressBookItemViewModel}
     */
    public AddressItemViewModel(Address address, Navigator navigator,
                                AddressBookItemViewModel itemSource) {
        // The item keeps the address for its summary and for navigation; all other display values
        // come from the item source.
        this.address = address;
        this.navigator = navigator;
        this.itemSource = itemSource;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTitle() {
        return itemSource.getTitle();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSubtitle() {
        return itemSource.getSubtitle();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDetail() {
        return itemSource.getDetail();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSummary() {
        // Joins city and post code. For example, city "Leeds" and post code "LS1" give "Leeds,
        // LS1". Null parts appear as the text "null".
        return address.getCity() + ", " + address.getPostCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getPosition() {
        return itemSource.getPosition();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void open() {
        // Opening hands the whole address object to the navigator rather than an id.
        navigator.openEditAddress(address);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDefault() {
        return itemSource.isDefault();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSelected() {
        return itemSource.isSelected();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getNote() {
        return itemSource.getNote();
    }
}
