package com.obvador.platform.appstyle.domain.repository

import com.obvador.platform.appstyle.domain.model.AppStyle

/**
 * Source of the application style configuration; callers must be in a coroutine because retrieval
 * suspends.
 */
interface AppStyleRepository {

    /**
     * Obtains the application style configuration.
     *
     * @return the application style configuration
     */
    suspend fun getAppStyle(): AppStyle

}
