/*
 * Collects the R.integer resource ids for the limits the account and field validators check: email
 * and name lengths, minimum and maximum password length, phone character count and two ZIP code
 * lengths.
 */
package com.obvador.app.platform.domain.account;

import com.boxlunch.android.R;

/**
 * Integer resources of the account form limits.
 */
public final class AccountResourceIds {
    /**
     * These are resource ids, not the limits themselves; read each value with
     * Resources.getInteger.
     */
    public static final int emailMaxLengthId = R.integer.account_email_max_length;
    public static final int firstNameMaxLengthId = R.integer.account_first_name_max_length;
    public static final int lastNameMaxLengthId = R.integer.account_last_name_max_length;
    public static final int maxPasswordLengthId = R.integer.field_validator_maximum_characters_password;
    public static final int minPasswordLengthId = R.integer.field_validator_minimum_characters_password;
    public static final int numberCharactersId = R.integer.field_validator_characters_phoneNumber;
    public static final int zipCodeLongLengthId = R.integer.account_zip_code_long_length;
    public static final int zipCodeShortLengthId = R.integer.account_zip_code_short_length;
}
