package com.obvador.app.platform.data.analytics.facebook

import android.content.Context
import androidx.startup.Initializer
import com.obvador.app.platform.data.analytics.AnalyticsTracker
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.di.KoinModuleRegistry
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * The [FacebookAnalyticsInitializer] class responsible for setting up analytics for Facebook.
 * Implements the [Initializer] interface, allowing it to be initialized.
 */
class FacebookAnalyticsInitializer : Initializer<Unit> , KoinComponent {


    /**
     * Empty, so this initializer does not wait for any other startup initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()


    /**
     * Overrides the `create` method to set up analytics using a module and analytics tracker.
     *
     * @param context The application context used for initialization.
     */
    override fun create(context: Context) {

        // This only registers the Facebook module and a deferred start action. Tracking begins
        // when the registry runs its initializers, not here.
        setupAnalytics(context)
    }

    /**
     * Hook run by the registered initializer before the tracker starts. Currently does nothing.
     */
    private fun onInitialize() {
    }

    /**
     * Sets up analytics for Facebook by adding a module to the list of modules and an initializer.
     *
     * @param context The application context used for initialization.
     */
    fun setupAnalytics(context: Context) {

        // The module must be registered before the initializer below runs, because the tracker
        // lookup resolves from it.
        KoinModuleRegistry.modules.add(module)

        KoinModuleRegistry.initializers.add {
            // Call the onInitialize function
            onInitialize()

            // The qualifier string must match the name used when the tracker is defined, or the
            // lookup fails at run time.
            val tracker: AnalyticsTracker<FacebookEvent> = get(named("facebookAnalyticsTrackingProviderName"))

            // Start the Facebook analytics tracking process using the tracker.
            tracker.start()

        }


    }
}
