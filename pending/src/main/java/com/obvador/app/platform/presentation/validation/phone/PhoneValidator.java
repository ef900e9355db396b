package com.obvador.app.platform.presentation.validation.phone;

import androidx.databinding.m;

/**
 * Validation contract for phone input, taking the code and country as observable fields.
 */
public interface PhoneValidator {
    boolean isValidPhone(String phone,
                         m phoneCode,
                         m phoneCountry);

    /**
     * Variant for a phone field that may be left unfilled.
     */
    boolean isValidPhoneOptional(String phone,
                                 m phoneCode,
                                 m phoneCountry);
}
