package com.obvador.app.platform.airship

/**
 * Instance started during app initialization.
 */
interface Startable {

    /**
     * Called once per app start from the Airship initializer step.
     */
    fun start()
}
