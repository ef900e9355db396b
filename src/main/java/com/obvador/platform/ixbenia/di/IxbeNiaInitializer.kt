/*
 * App Startup initializer with no startup dependencies that adds the IxbeNia Koin module to a
 * shared registry. It also queues a callback that resolves an interceptor and appends it to the
 * platform interceptor list.
 */
package com.obvador.platform.ixbenia.di

import android.content.Context
import androidx.startup.Initializer
import co.ixbenia.sdk.IxbeNiaInterceptor
import com.obvador.app.platform.di.KoinModuleRegistry
import com.obvador.app.platform.di.PlatformModule
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class IxbeNiaInitializer :
    Initializer<Unit>,
    KoinComponent {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context) {
        registerModules(context)
    }

    fun registerModules(context: Context) {
        KoinModuleRegistry.modules.add(IxbeNiaModule.module)

        // Runs once Koin is started, so the interceptor can be resolved
        KoinModuleRegistry.initializers.add {
            // get comes from KoinComponent and works only once the module added above is loaded.
            PlatformModule.interceptors.add(get<IxbeNiaInterceptor>())
        }
    }
}
