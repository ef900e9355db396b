package com.obvador.platform.appstyle.data.datasource.local.localstorage

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyle

/**
 * Defines the operations to interact with the locally cached app style objects.
 */
interface AppStyleLocalStorage {
    /**
     * Null means no cached app style could be read.
     */
    suspend fun getAppStyle(): LocalAppStyle?
}
