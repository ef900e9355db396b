package com.obvador.platform.component.data.datasource.local.database

/**
 * Builds the app's Room database.
 */
internal interface RoomPoqDatabaseProvider {

    fun provide(): RoomPoqDatabase
}
