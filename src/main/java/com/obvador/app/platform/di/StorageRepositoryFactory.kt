/*
 * Builds the AppEventRepository as an AppEventRepositoryImpl over the PreferenceStorage the scope
 * resolves, which PreferenceStorageFactory in turn builds from SharedPreferences.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.repository.AppEventRepositoryImpl
import com.obvador.app.platform.data.storage.PreferenceStorage
import com.obvador.app.platform.domain.repository.AppEventRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object StorageRepositoryFactory : Function2<Scope, ParametersHolder, AppEventRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppEventRepository =
        AppEventRepositoryImpl(scope.get<PreferenceStorage>())
}
