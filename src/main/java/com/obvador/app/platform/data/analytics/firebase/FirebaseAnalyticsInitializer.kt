/*
 * Startup initializer that adds the Firebase analytics module to KoinModuleRegistry and queues a
 * callback that starts the Firebase tracker.
 */
package com.obvador.app.platform.data.analytics.firebase

import android.content.Context
import androidx.startup.Initializer
import com.obvador.app.platform.data.analytics.AnalyticsTracker
import com.obvador.app.platform.di.KoinModuleRegistry
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

class FirebaseAnalyticsInitializer : Initializer<Unit>, KoinComponent {
    fun registerAnalytics(context: Context) {
        KoinModuleRegistry.modules.add(analyticsModule)
        // The callback resolves the tracker single by its qualifier and starts it, which can
        // succeed only once analyticsModule is loaded into a running Koin.
        KoinModuleRegistry.initializers += {
            get<AnalyticsTracker<FirebaseEvent>>(named("firebaseAnalyticsTrackingProviderName")).start()
        }
    }

    override fun create(context: Context) {
        registerAnalytics(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
