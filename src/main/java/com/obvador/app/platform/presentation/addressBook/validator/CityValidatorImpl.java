/*
 * Accepts every value, null included, and never writes the error code, so an earlier error stays
 * set.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import androidx.databinding.ObservableInt;

import javax.inject.Inject;

public class CityValidatorImpl implements CityValidator {

    @Inject
    public CityValidatorImpl() {
    }

    @Override
    public boolean validate(final String value, ObservableInt errorCode) {
        return true;
    }
}
