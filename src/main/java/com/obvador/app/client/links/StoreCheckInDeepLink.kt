package com.obvador.app.client.links

/**
 * A store check in navigation from an external link.
 *
 */
object StoreCheckInDeepLink
