package com.obvador.app.client.links

/**
 * A loyalty navigation from an external link.
 *
 */
object LoyaltyDeepLink
