/*
 * Opens the Airship screen that a deep link points to, passing the link's id straight to the
 * Airship message center or preference center.
 */
package com.obvador.app.platform.airship.deeplink

import android.content.Context
import com.obvador.platform.component.links.domain.model.DeepLink.ExternalDeepLink
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.preferencecenter.PreferenceCenter

class AirshipDeepLinkNavigator : AirshipDeepLinkHandler {
    override fun navigate(context: Context?, deepLink: ExternalDeepLink) {
        // Any other ExternalDeepLink kind returns without action, and the context is never used.
        if (deepLink !is AirshipDeepLink) return

        when (deepLink) {
            is AirshipDeepLink.MessageCenter -> MessageCenter.shared().showMessageCenter(deepLink.id)
            is AirshipDeepLink.PreferenceCenter -> PreferenceCenter.shared().open(deepLink.id)
        }
    }

}
