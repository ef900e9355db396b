package com.obvador.app.platform.data.storage

/**
 * Keeps whether the app events of a first launch are still pending.
 */
interface PreferenceStorage {

    fun hasEvents(): Boolean

    fun clear()
}
