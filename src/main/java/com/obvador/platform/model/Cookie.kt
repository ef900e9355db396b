package com.obvador.platform.model

/**
 * A cookie of the signed-in session, as the raw header value.
 */
data class Cookie(val value: String)
