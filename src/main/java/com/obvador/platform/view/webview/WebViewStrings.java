/*
 * Collects the web screen string ids: a base URL, a phone call prompt and SSL error messages.
 */
package com.obvador.platform.view.webview;

/**
 * Texts of the web screens.
 */
public final class WebViewStrings {

    /**
     * A string resource id, so the base URL text comes from resources and not from this class.
     */
    public static final int WEB_BASE_URL = R.string.web_base_url;

    /**
     * A confirmation question and its yes and no answers.
     */
    public static final int confirmationPhoneCall = R.string.web_confirmation_phone_call;
    public static final int actionYes = R.string.web_action_yes;
    public static final int actionNo = R.string.web_action_no;

    /**
     * One message id for each kind of certificate error, with sslErrorUnknown for any other case.
     */
    public static final int sslErrorDateInvalid = R.string.ssl_error_date_invalid;
    public static final int sslErrorExpired = R.string.ssl_error_expired;
    public static final int sslErrorIdMismatch = R.string.ssl_error_id_mismatch;
    public static final int sslErrorInvalid = R.string.ssl_error_invalid;
    public static final int sslErrorNotYetValid = R.string.ssl_error_not_yet_valid;
    public static final int sslErrorUntrusted = R.string.ssl_error_untrusted;
    public static final int sslErrorUnknown = R.string.ssl_error_unknown;
}
