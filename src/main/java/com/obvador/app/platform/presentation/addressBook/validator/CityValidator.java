/*
 * Checks one text value and may record an error code in the given observable.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import androidx.databinding.ObservableInt;

public interface CityValidator {
    boolean validate(final String value, ObservableInt errorCode);
}
