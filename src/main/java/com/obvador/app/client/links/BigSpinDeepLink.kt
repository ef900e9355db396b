package com.obvador.app.client.links

/**
 * A big spin navigation from an external link.
 *
 */
object BigSpinDeepLink
