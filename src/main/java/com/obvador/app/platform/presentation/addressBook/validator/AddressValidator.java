/*
 * Contract for checking a whole address form and reporting whether all of it passes.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

public interface AddressValidator {

    boolean validate(AddressFormState viewModel);
}
