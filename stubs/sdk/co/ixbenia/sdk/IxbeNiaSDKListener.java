package co.ixbenia.sdk;

import co.ixbenia.sdk.internal.CaptchaListener;

/**
 * Stand-in for the IxbeNia bot-protection SDK's listener, which no registry serves: the captcha
 * callbacks of the SDK's own {@link CaptchaListener}.
 */
public interface IxbeNiaSDKListener extends CaptchaListener {
}
