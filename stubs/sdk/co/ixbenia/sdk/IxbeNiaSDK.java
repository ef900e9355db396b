package co.ixbenia.sdk;

import android.app.Application;
import android.view.MotionEvent;

import co.ixbenia.sdk.internal.IxbeNiaConfig;

/**
 * Stand-in for the IxbeNia bot-protection SDK, which no registry serves: holds the client key, the
 * app version and the protection cookie store that its interceptor uses.
 */
public final class IxbeNiaSDK {

    private IxbeNiaSDK() {
    }

    public static Builder with(Application application, String clientKey, String versionName) {
        return new Builder(new IxbeNiaConfig(application, clientKey, versionName));
    }

    public static final class Builder {

        final IxbeNiaConfig config;

        private Builder(IxbeNiaConfig config) {
            this.config = config;
        }

        /**
         * The stand-in runs no challenge, so touches are not collected.
         */
        public void handleTouchEvent(MotionEvent event) {
        }
    }
}
