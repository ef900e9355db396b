/*
 * A Koin factory function that returns a newly built MigrationProvider as the MigrationSource on
 * each call, using neither the scope nor the parameters.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.room.MigrationProvider
import com.obvador.app.platform.data.room.MigrationSource
import org.koin.core.scope.Scope

internal object MigrationsProviderFactory : Function2<Scope, org.koin.core.parameter.ParametersHolder, MigrationSource> {

    override fun invoke(poqSingle: Scope, it: org.koin.core.parameter.ParametersHolder): MigrationSource {
        return MigrationProvider()
    }
}
