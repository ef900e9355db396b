package com.obvador.platform.view.content.links.navigator

import android.content.Context
import com.obvador.platform.component.links.domain.model.DeepLink

/**
 * No-op default so apps without client links can still route ClientDeepLink values; a client
 * supplies its own implementation to act on them.
 */
class DefaultClientLinksNavigator : ClientLinksNavigator {
    override fun navigate(context: Context?, deepLink: DeepLink.ClientDeepLink) {
        // Do nothing, must be overridden by the client
    }
}
