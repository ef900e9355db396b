package com.obvador.platform.component.data.datasource.local.database

import android.content.Context
import androidx.room.Room

/**
 * Opens the database file named by the [DatabaseConfigProvider]. Queries may run on the main
 * thread: the user is read synchronously there (GetUser, the user session of the link and
 * checkout calls).
 */
internal class RoomPoqDatabaseProviderImpl(
    private val context: Context,
    private val databaseConfigProvider: DatabaseConfigProvider
) : RoomPoqDatabaseProvider {

    override fun provide(): RoomPoqDatabase =
        Room.databaseBuilder(
            context.applicationContext,
            RoomPoqDatabase::class.java,
            databaseConfigProvider.getDatabaseName()
        ).allowMainThreadQueries().build()
}
