/*
 * Builds the AccountPreferences implementation, which combines Android SharedPreferences with a
 * platform PlatformStorage delegate. AccountDataModuleConfig registers it so that it also answers
 * for PlatformStorage.
 */
package com.obvador.app.client.di.modules.account

import android.content.SharedPreferences
import com.obvador.app.client.data.preferences.AccountPreferences
import com.obvador.app.client.data.preferences.AccountPreferencesImpl
import com.obvador.app.platform.data.storage.PlatformStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PreferencesFactory : (Scope, ParametersHolder) -> AccountPreferences {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountPreferences {
        // The delegate is looked up by a qualifier built from the class name. An unqualified get
        // of PlatformStorage would resolve back to this factory's own binding instead of the
        // platform implementation.
        return AccountPreferencesImpl(
            // The platform implementation is registered under "Platform" followed by its class name
            delegate = scope.get<PlatformStorage>(
                named("${StringQualifier("").value ?: ""}Platform${PlatformStorage::class.java.name}")
            ),
            sharedPreferences = scope.get<SharedPreferences>()
        )
    }

}
