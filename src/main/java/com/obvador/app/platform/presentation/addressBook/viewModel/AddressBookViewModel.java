package com.obvador.app.platform.presentation.addressBook.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.view.base.ViewModelState;

/**
 * {@link AddressBookViewModel} defines the binding elements to
 * require/populate information using address-book data-model.
 */
public interface AddressBookViewModel extends ViewModelState<Address> {

    /**
     * Returns the message-id to display.
     *
     * @return The message-id.
     */
    ObservableInt getMessageId();

    /**
     * Returns the form's view-model.
     *
     * @return The form's view-model.
     */
    AddressFormState getForm();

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
