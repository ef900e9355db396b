/*
 * Adds no members; it names the URI mapper type for Airship links.
 */
package com.obvador.app.platform.airship.deeplink

import com.obvador.platform.component.links.data.mapper.UriLinkMapper

interface AirshipDeepLinkMapper : UriLinkMapper
