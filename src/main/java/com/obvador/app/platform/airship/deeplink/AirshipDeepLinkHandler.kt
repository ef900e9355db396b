/*
 * Adds no members; it names the navigator type for Airship links.
 */
package com.obvador.app.platform.airship.deeplink

import com.obvador.platform.view.content.links.navigator.AdditionalDeepLinkNavigator

interface AirshipDeepLinkHandler : AdditionalDeepLinkNavigator
