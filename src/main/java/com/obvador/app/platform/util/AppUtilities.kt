/*
 * Each call to generateUuid gives a new random UUID as text.
 */
package com.obvador.app.platform.util

import java.util.UUID

/**
 * Small app-wide helpers.
 */
class AppUtilities {

    fun generateUuid(): String = UUID.randomUUID().toString()
}
