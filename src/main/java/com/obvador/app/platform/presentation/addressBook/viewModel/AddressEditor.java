package com.obvador.app.platform.presentation.addressBook.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.view.base.ViewModelState;

/**
 * A {@link AddressEditor} is an operation set, that defines elements to handle an address-data.
 */
public interface AddressEditor extends ViewModelState<Address> {

    /**
     * Returns the message-id to display.
     *
     * @return The message-id to display.
     */
    ObservableInt getMessageId();

    /**
     * Returns the address-form's state.
     *
     * @return The address-form's state.
     */
    AddressFormState getForm();

    /**
     * Removes a selected address.
     */
    void delete();

    /**
     * Performs the submit action.
     */
    void submit();

    /**
     * Returns the validation error flag.
     *
     * @return The validation error flag.
     */
    ObservableBoolean getValidationError();

}
