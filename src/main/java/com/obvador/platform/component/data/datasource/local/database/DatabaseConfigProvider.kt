package com.obvador.platform.component.data.datasource.local.database

/**
 * Settings of the app's Room database.
 */
interface DatabaseConfigProvider {

    fun getDatabaseName(): String
}
