/*
 * Callbacks for captcha lifecycle stages, plus errors with a numeric code.
 */
package co.ixbenia.sdk.internal;

public interface CaptchaListener {
    void onCaptchaLoaded();

    void onCaptchaSuccess();

    void onCaptchaCancelled();

    void onCaptchaDismissed();

    void onError(int errorCode, String errorDescription);
}
