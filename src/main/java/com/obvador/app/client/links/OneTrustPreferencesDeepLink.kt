package com.obvador.app.client.links

/**
 * A OneTrust navigation from an external link.
 *
 */
object OneTrustPreferencesDeepLink
