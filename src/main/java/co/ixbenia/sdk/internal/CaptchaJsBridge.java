/*
 * Lets WebView JavaScript pass a captcha token to the TokenCallback given at construction; when
 * that callback is null, the token is dropped.
 */
package co.ixbenia.sdk.internal;

import android.webkit.JavascriptInterface;

class CaptchaJsBridge {

    private TokenCallback listener;

    CaptchaJsBridge(TokenCallback listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void onCaptchaSuccess(String token) {
        if (listener != null)
            listener.onToken(token);
    }

    public interface TokenCallback {
        void onToken(String token);
    }
}
