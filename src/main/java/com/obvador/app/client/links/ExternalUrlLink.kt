package com.obvador.app.client.links

/**
 * A client deep link that opens a web address.
 */
data class ExternalUrlLink(val linkUrl: String)
