package com.obvador.app.platform.presentation.addressBook.viewModel;

/**
 * {@link AddressItem} exposes a set of public operations that allow the layer-item to display
 * address-book values.
 */
public interface AddressItem {

    /**
     * Returns the title to display.
     *
     * @return The title to display.
     */
    String getTitle();

    /**
     * Returns the subtitle to display.
     *
     * @return The subtitle to display.
     */
    String getSubtitle();

    /**
     * Returns the detail to display.
     *
     * @return The detail to display.
     */
    String getDetail();

    /**
     * Returns the summary to display.
     *
     * @return The summary to display.
     */
    String getSummary();

    /**
     * Returns item's position level.
     *
     * @return The position-level.
     */
    int getPosition();

    /**
     * Opens the selected item.
     */
    void open();

    /**
     * Returns the flag that says if can be used as default address.
     *
     * @return Returns true if can be used as default address.
     */
    boolean isDefault();

    /**
     * Returns the selection flag.
     *
     * @return The selection flag.
     */
    boolean isSelected();

    /**
     * Returns the item's note.
     *
     * @return The item's note.
     */
    String getNote();

}
