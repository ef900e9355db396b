package com.obvador.app.platform.airship

/**
 * Started once during app initialization by the Airship initializer.
 */
fun interface BadgeSource {
    /**
     * Starts observing badge updates.
     */
    fun observeBadges()
}
