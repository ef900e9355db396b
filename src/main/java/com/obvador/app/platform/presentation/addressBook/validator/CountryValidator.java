/*
 * Checks a selected Country and may record an error code in the given observable.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import androidx.databinding.ObservableInt;

import com.obvador.app.platform.domain.models.Country;

public interface CountryValidator {
    boolean validate(final Country value, ObservableInt errorCode);
}
