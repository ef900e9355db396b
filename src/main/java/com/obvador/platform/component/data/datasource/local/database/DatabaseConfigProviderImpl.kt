package com.obvador.platform.component.data.datasource.local.database

import com.obvador.app.platform.data.storage.StorageContract

/**
 * One database file serves every shipped country: its rows carry the country's app identifier.
 */
class DatabaseConfigProviderImpl(private val storage: StorageContract) : DatabaseConfigProvider {

    override fun getDatabaseName(): String = DATABASE_NAME

    private companion object {
        const val DATABASE_NAME = "appDB"
    }
}
