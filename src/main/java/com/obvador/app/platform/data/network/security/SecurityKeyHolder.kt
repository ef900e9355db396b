package com.obvador.app.platform.data.network.security

/**
 * Keeps the security key that the app sets at start-up.
 */
object SecurityKeyHolder {
    private var securityKey: ByteArray? = null

    fun setKey(key: ByteArray) {
        securityKey = key
    }

    fun getKey(): ByteArray? = securityKey
}
