/*
 * Fails any value the injected InputValidator reports as empty and sets the invalid-input
 * resource; otherwise it sets the code to 0 and passes.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import androidx.databinding.ObservableInt;

import com.obvador.app.platform.ResourceIds;
import com.obvador.app.platform.domain.validator.InputValidator;

import javax.inject.Inject;

public class StreetValidatorImpl implements StreetValidator {
    private final InputValidator validator;

    @Inject
    public StreetValidatorImpl(final InputValidator validator) {
        this.validator = validator;
    }

    @Override
    public boolean validate(final String value, ObservableInt errorCode) {
        if (validator.isEmpty(value)) {
            errorCode.set(ResourceIds.INVALID_INPUT_ERROR_RESOURCE);
            return false;
        }

        // Resetting to 0 on success replaces an error code left by an earlier failed check.
        errorCode.set(0);
        return true;
    }
}
