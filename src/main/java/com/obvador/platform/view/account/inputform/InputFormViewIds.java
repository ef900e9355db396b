/*
 * Gathers view id constants: the first three are literal compile-time ints inlined into readers,
 * and the last four copy values from the imported R.id fields.
 */
package com.obvador.platform.view.account.inputform;

import com.boxlunch.android.R;

public final class InputFormViewIds {

    public static final int firstId = 2131558810;

    public static final int secondId = 2131558971;

    public static final int thirdId = 2131559148;

    public static final int firstNameId = R.id.first_name;

    public static final int lastNameId = R.id.last_name;

    public static final int passwordId = R.id.password;

    public static final int retypePasswordId = R.id.retype_password;
}
