package co.ixbenia.sdk.internal;

import android.content.Context;

import java.util.List;

import co.ixbenia.sdk.IxbeNiaEvent;

/**
 * Stand-in for the IxbeNia bot-protection SDK's options, which no registry serves: the client key,
 * the app version, the request being checked and its events, and the SDK's cookie store.
 */
public final class IxbeNiaConfig {

    final String ddk;
    final String ddvc;
    String cid = "";
    String request = "";
    String userAgent = "";
    List<IxbeNiaEvent> events;
    private final CookieStore cookieStore;

    public IxbeNiaConfig(Context context, String clientKey, String versionName) {
        ddk = clientKey;
        ddvc = versionName;
        cookieStore = new CookieStore(context);
    }

    public CookieStore cookieStore() {
        return cookieStore;
    }
}
