/*
 * Holds the account layout resource ids as constants under one class, so screens inflate views or
 * set content through these names instead of through R directly.
 */
package com.obvador.platform.view.account.account;

import com.boxlunch.android.R;

/**
 * Layouts of the account screens, taken from R at compile time.
 */
public final class ViewIds {
    public static final int activityLayout = R.layout.activity_login;
    public static final int activityRegister = R.layout.activity_register;
    public static final int fragmentLayout = R.layout.fragment_login;
    public static final int fragmentRegister = R.layout.fragment_register;
    public static final int fragmentAccount = R.layout.fragment_account;
    public static final int activityAccount = R.layout.activity_account;
    public static final int accountContentLayout = R.layout.accountContentLayout;
    public static final int shimmerLayout = R.layout.accountShimmerLayout;
    /**
     * Shares the login_view name with the view id in AccountLayoutIds; this one is a layout, and
     * the two resource types are not interchangeable.
     */
    public static final int loginLayout = R.layout.login_view;
    public static final int viewRegister = R.layout.register_view;
}
