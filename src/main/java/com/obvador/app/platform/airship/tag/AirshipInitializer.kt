/*
 * Single entry point that starts Airship setup work through run.
 */
package com.obvador.app.platform.airship.tag

interface AirshipInitializer {
    fun run()
}
