/*
 * Opens the Room database file "poqDB" for PoqDatabase, using the Android context held by Koin and
 * registering the migrations that the scope's MigrationSource returns.
 */
package com.obvador.platform.component.catalogue.data.di

import androidx.room.Room
import com.obvador.app.platform.data.room.MigrationSource
import com.obvador.app.platform.data.room.PoqDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

internal object PoqDatabaseFactory : Function2<Scope, org.koin.core.parameter.ParametersHolder, PoqDatabase> {

    /**
     * Each call builds a new PoqDatabase object over the same "poqDB" file.
     */
    override fun invoke(poqSingle: Scope, it: org.koin.core.parameter.ParametersHolder): PoqDatabase {
        // Android context taken from the Koin scope
        return Room.databaseBuilder(
            poqSingle.androidContext(),
            PoqDatabase::class.java,
            "poqDB"
        ).addMigrations(*(poqSingle.get<MigrationSource>().getMigrations()))
            .build()
    }
}
