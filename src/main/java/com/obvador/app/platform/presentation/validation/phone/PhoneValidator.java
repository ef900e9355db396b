/*
 * Declares phone checks that take the number plus an observable code and country, in a required
 * variant and an optional variant.
 */
package com.obvador.app.platform.presentation.validation.phone;

import androidx.databinding.ObservableInt;

public interface PhoneValidator {
    boolean isValidPhone(String phone,
                         ObservableInt phoneCode,
                         ObservableInt phoneCountry);

    boolean isValidPhoneOptional(String phone,
                                 ObservableInt phoneCode,
                                 ObservableInt phoneCountry);
}
