/*
 * Builds the AndroidJsonResourceReader behind JsonResourceReader from the Android context given to
 * Koin and a JSON deserializer resolved by type. scope.androidContext() throws if Koin was started
 * without an Android context.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.memory.AndroidJsonResourceReader
import com.obvador.app.platform.data.storage.JsonResourceReader
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MemoryStorageFactory : (Scope, ParametersHolder) -> JsonResourceReader {

    override fun invoke(scope: Scope, parameters: ParametersHolder): JsonResourceReader {
        return AndroidJsonResourceReader(
            application = scope.androidContext(),
            jsonDeserializer = scope.get(),
        )
    }
}
