/*
 * Gathers the account-screen view ids as public static final ints, so Kotlin and Java screens find
 * views through one class. Several fields alias others instead of holding distinct ids.
 */
package com.obvador.platform.view.account.account;

import com.boxlunch.android.R;

/**
 * View ids of the account screens: the nav hosts of the login and register screens and the
 * account view of the account tab, taken from R at compile time.
 */
public final class AccountLayoutIds {
    public static final int navHost = R.id.account_nav_host;
    /**
     * Unlike the fields around it, this id has no account_ prefix, so it matches a view with that
     * id in any layout that declares one.
     */
    public static final int navHostFragment = R.id.navHostFragment;
    public static final int accountView = R.id.account_view;
    public static final int loginView = R.id.login_view;
    public static final int registerView = R.id.register_view;
    public static final int toolbar = R.id.toolbar;
    public static final int actionButton = R.id.account_action_button;
    public static final int signInButton = R.id.account_sign_in_button;
    public static final int signOutButton = R.id.account_sign_out_button;
    public static final int linkItemView = R.id.account_link_item_view;
    /**
     * Named button, but bound to the logout button id.
     */
    public static final int button = R.id.account_logout_button;
    /**
     * Named textView, but bound to the welcome text id.
     */
    public static final int textView = R.id.account_welcome_text;
    public static final int shimmerAccountView = R.id.account_shimmer_view;
    public static final int submitButton = R.id.account_submit_button;
    public static final int navigateButton = R.id.account_navigate_button;
    public static final int settingsButton = R.id.account_settings_button;
    /**
     * firstButton, secondButton and thirdButton reuse the submit, navigate and settings ids, so a
     * lookup through either name finds the same view.
     */
    public static final int firstButton = submitButton;
    public static final int secondButton = navigateButton;
    public static final int thirdButton = settingsButton;
    public static final int passwordInput = R.id.account_password_input;
    public static final int container = R.id.account_form_container;
    public static final int errorText = R.id.account_error_text;
    public static final int registerLegalInfoText = R.id.account_register_legal_info_text;
    /**
     * Shares its name with the layout constant in InputFormBindingAttrs, but this one is a view
     * id, not a layout, and the two are not interchangeable.
     */
    public static final int retypePasswordInputForm = R.id.account_retype_password_input_form;
}
