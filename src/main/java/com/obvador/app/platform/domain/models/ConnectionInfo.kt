package com.obvador.app.platform.domain.models

/**
 * Data class holding the connection status
 */
internal data class ConnectionInfo(val connected: Boolean = false) {

    /**
     * The Companion object of the internal data class [ConnectionInfo]
     */
    companion object ConnectionInfoCompanion
}
