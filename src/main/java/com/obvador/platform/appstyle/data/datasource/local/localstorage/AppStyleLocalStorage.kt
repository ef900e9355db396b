package com.obvador.platform.appstyle.data.datasource.local.localstorage

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyle

/**
 * Defines the operations to interact with the locally cached app style objects.
 */
interface AppStyleLocalStorage {
    /**
     * The style bundled with the app.
     */
    suspend fun getAppStyle(): LocalAppStyle
}
