package com.obvador.app.client.links

/**
 * A live selling navigation from an external link.
 *
 */
object LiveSellingDeepLink
