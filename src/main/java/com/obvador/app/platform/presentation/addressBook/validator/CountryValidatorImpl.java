/*
 * Checks that a real country is selected and mirrors the outcome into the error observable: the
 * invalid-input resource on failure and 0 on success.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import androidx.databinding.ObservableInt;

import com.obvador.app.platform.ResourceIds;
import com.obvador.app.platform.domain.models.Country;

import javax.inject.Inject;

/**
 * Rejects only the Country.Factory.getEmpty() placeholder. A null country throws here rather than failing
 * validation.
 */
public class CountryValidatorImpl implements CountryValidator {

    @Inject
    public CountryValidatorImpl() {
    }

    @Override
    public boolean validate(final Country country, ObservableInt errorCode) {
        if (country.equals(Country.Factory.getEmpty())) {
            errorCode.set(ResourceIds.INVALID_INPUT_ERROR_RESOURCE);
            return false;
        }

        // Writing 0 on success replaces an error code left by an earlier failed check.
        errorCode.set(0);
        return true;
    }
}
