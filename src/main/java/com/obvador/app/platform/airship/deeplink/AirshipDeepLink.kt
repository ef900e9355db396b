/*
 * Airship screens a link can open: the message center, optionally for one message id, or a
 * preference center by id.
 */
package com.obvador.app.platform.airship.deeplink

import com.obvador.platform.component.links.domain.model.DeepLink.ExternalDeepLink

sealed class AirshipDeepLink : ExternalDeepLink() {
    data class MessageCenter(val id: String? = null) : AirshipDeepLink()
    data class PreferenceCenter(val id: String) : AirshipDeepLink()
}
