package com.obvador.app.platform.presentation.addressBook.validator;

import androidx.databinding.ObservableInt;

/**
 * Returns validity of the second address line and sets errorCode as a side effect.
 */
public interface AddressLine2Validator {
    boolean validate(final String value, ObservableInt errorCode);
}
