package com.obvador.app.platform.domain.models

/**
 * Data class holding the connection status
 */
data class ConnectionInfo(val connected: Boolean = false) {

    /**
     * The Companion object of the data class [ConnectionInfo]
     */
    companion object ConnectionInfoCompanion
}
