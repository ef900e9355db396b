/*
 * An AddressFieldValidator that requires a non-empty value, judged by the static
 * StringUtils.isEmpty instead of an injected InputValidator. It sets the invalid-input resource on
 * failure and 0 on success.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import androidx.databinding.ObservableInt;

import com.obvador.app.platform.ResourceIds;
import com.obvador.app.platform.domain.models.StringUtils;

import javax.inject.Inject;

public class PostalValidatorImpl implements AddressFieldValidator {

    @Inject
    public PostalValidatorImpl() {
    }

    @Override
    public boolean validate(final String value, ObservableInt errorCode) {
        if (StringUtils.isEmpty(value)) {
            errorCode.set(ResourceIds.INVALID_INPUT_ERROR_RESOURCE);
            return false;
        }

        errorCode.set(0);
        return true;
    }
}
