/*
 * Holds view ids the native checkout code uses in place of R, including its navigation host and
 * toolbar. The private constructor stops instantiation.
 */
package com.obvador.nativecheckout;

/**
 * View ids of the native checkout screens (order confirmation).
 */
public final class NativeCheckoutViewIds {
    public static final int navHostFragmentId = R.id.checkout_nav_host_fragment;
    public static final int toolbarId = R.id.checkout_toolbar;
    public static final int confirmationViewId = R.id.order_confirmation_view;
    public static final int buttonsContainer = R.id.buttons_container;
    public static final int messageText = R.id.message_text;

    private NativeCheckoutViewIds() {
    }
}
