/*
 * Resource id constants: accountGraph comes from the imported R navigation ids, and the other four
 * are fixed integer literals.
 */
package com.obvador.platform.view.account.account;

import com.boxlunch.android.R;

public final class StringResourceIds {
    public static final int actionRes = 2131820544;
    public static final int messageRes = 2131820550;
    public static final int subtitleRes = 2131820556;
    public static final int titleRes = 2131820564;
    public static final int accountGraph = R.navigation.account_navigation;
}
