/*
 * A single no-argument execute(), which LogoutController implements to set up its cleanup.
 */
package com.obvador.app.platform.controller

interface LogoutAction {
    fun execute()
}
