/*
 * Registers the account storage definition in a Koin module, either when invoked as a function or
 * through configure.
 */
package com.obvador.app.client.di.modules.account

import com.obvador.app.platform.data.storage.PlatformStorage
import org.koin.core.module.Module
import org.koin.dsl.bind

internal object AccountDataModuleConfig : (Module) -> Unit {

    override fun invoke(module: Module) {
        configure(module)
    }

    fun configure(module: Module) {
        with(module) {
            // The bind also makes PreferencesFactory's result resolvable as PlatformStorage,
            // without a qualifier.
            factory(definition = PreferencesFactory) bind PlatformStorage::class
        }
    }

}
