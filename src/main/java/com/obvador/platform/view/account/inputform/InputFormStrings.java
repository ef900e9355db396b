/*
 * Keeps the input-form string resource ids in one holder that cannot be instantiated.
 */
package com.obvador.platform.view.account.inputform;

import com.boxlunch.android.R;

/**
 * String ids of the input-form fields.
 */
public final class InputFormStrings {
    public static final int emptyField = R.string.input_form_empty_field;
    public static final int emailHint = R.string.input_form_email_hint;
    /**
     * EmailModel wraps this id in an EmptyFieldError, so it shows for any text that is not an
     * email address, not only for an empty one.
     */
    public static final int emailInvalid = R.string.email_invalid_error_message;
    public static final int passwordHint = R.string.input_form_password_hint;
    public static final int retypePasswordEmptyFieldError = R.string.input_form_retype_password_empty;

    private InputFormStrings() {
    }
}
