package com.obvador.app.platform.domain.repository

/**
 * App events (such as the first launch) that are pending until cleared.
 */
interface AppEventRepository {

    fun clearEvents()

    fun hasEvents(): Boolean
}
