/*
 * Hooks Airship into app startup through the androidx.startup Initializer contract. create starts
 * nothing itself. It adds the Airship Koin module and a deferred block to KoinModuleRegistry. The
 * block resolves its collaborators with Koin get, so it can only run after that module is
 * registered and Koin has started. Inside the block, the steps run in a fixed order: tracking,
 * tags, the Startable, deep links, badge observers, and finally the ready listener with the shared
 * UAirship.
 */
package com.obvador.app.platform.airship

import android.content.Context
import androidx.startup.Initializer
import com.obvador.app.platform.airship.deeplink.AirshipDeepLinkHandler
import com.obvador.app.platform.airship.deeplink.AirshipDeepLinkMapper
import com.obvador.app.platform.airship.tag.AirshipInitializer as AirshipTagsInitializer
import com.obvador.app.platform.data.analytics.AnalyticsTracker
import com.obvador.app.platform.di.KoinModuleRegistry
import com.obvador.platform.view.content.links.di.registerAdditionalDeepLink
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.UAirship
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

class AirshipInitializer : Initializer<Unit>, KoinComponent {

    /**
     * With an empty list, androidx.startup does not need to run any other initializer before this
     * one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf()

    override fun create(context: Context) = registerStartables(context)

    /**
     * Registers the Airship Koin module and the steps run by the app initializers.
     */
    fun registerStartables(context: Context) {

        // Module
        KoinModuleRegistry.modules.add(airshipModule)

        // Initializer
        KoinModuleRegistry.initializers.add {
            // Custom initialization
            get<AnalyticsTracker<CustomEvent>>(named("airshipTrackingProviderName")).start()
            // Tags
            get<AirshipTagsInitializer>().run()
            // Startables
            get<Startable>().start()
            // Deep links
            registerAdditionalDeepLink(get<AirshipDeepLinkMapper>(), get<AirshipDeepLinkHandler>())
            // Badges observers
            get<BadgeSource>().observeBadges()
            // Preferences changes
            get<AirshipReadyListener>().invoke(UAirship.shared())
        }
    }
}
