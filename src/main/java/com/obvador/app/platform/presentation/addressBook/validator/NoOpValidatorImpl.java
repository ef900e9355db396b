/*
 * An AddressFieldValidator that passes every value, null included, and never touches the error
 * code.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import androidx.databinding.ObservableInt;

import javax.inject.Inject;

public class NoOpValidatorImpl implements AddressFieldValidator {

    @Inject
    public NoOpValidatorImpl() {
    }

    @Override
    public boolean validate(final String value, ObservableInt errorCode) {
        return true;
    }
}
