package co.ixbenia.sdk.internal;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stand-in for the IxbeNia bot-protection SDK's parameter encoding, which no registry serves: a
 * value is URL-encoded as UTF-8, null as the empty string.
 */
final class ParamEncoder {

    private ParamEncoder() {
    }

    static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
