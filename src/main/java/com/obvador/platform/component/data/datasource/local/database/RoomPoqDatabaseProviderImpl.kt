package com.obvador.platform.component.data.datasource.local.database

import android.content.Context
import androidx.room.Room

/**
 * Opens the database file named by the [DatabaseConfigProvider].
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
        )
            // The user is read synchronously where requests are built (GetUser.execute on the
            // caller's thread, e.g. a login started from a tap), so queries run on the main thread.
            .allowMainThreadQueries()
            .build()
}
