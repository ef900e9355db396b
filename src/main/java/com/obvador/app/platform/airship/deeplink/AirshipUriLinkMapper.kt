/*
 * Maps a URI to an Airship deep link when its path is airship and its first segment names the
 * messages or preferences screen; anything else gives null.
 */
package com.obvador.app.platform.airship.deeplink

import com.obvador.platform.component.links.domain.model.DeepLink.ExternalDeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriHelper
import java.util.Locale

class AirshipUriLinkMapper(private val uriHelper: UriHelper) : AirshipDeepLinkMapper {
    override fun map(uriLink: UriLink): ExternalDeepLink? {
        // Locale.ROOT keeps the lowercasing independent of the device language, so "AIRSHIP" still
        // matches.
        val path: String? = uriHelper.getPath(uriLink.uri)?.lowercase(Locale.ROOT)

        return when (path) {
            "airship" -> {
                val nestedPath = uriHelper.getSegment(0, uriLink.uri)?.lowercase(Locale.ROOT)
                when (nestedPath) {
                    "messages" -> AirshipDeepLink.MessageCenter(uriHelper.withQuery("id", uriLink.uri))
                    "preferences" -> AirshipDeepLink.PreferenceCenter(uriHelper.getSegment(1, uriLink.uri) ?: "")
                    else -> null
                }
            }
            else -> null
        }
    }
}
