/*
 * Builds a Tealium SDK instance from the bundled configuration. The configuration is loaded once,
 * when the factory is constructed. Each create call maps the environment string and assembles a
 * TealiumConfig with fixed collectors and the tag management dispatcher. It then creates the
 * instance under a tag derived from the app name.
 */
package com.obvador.app.client.tealium

import android.app.Application
import com.boxlunch.android.R
import com.squareup.moshi.Moshi
import com.tealium.core.Collectors
import com.tealium.core.Environment
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig
import com.tealium.core.collection.App
import com.tealium.core.collection.Connectivity
import com.tealium.core.collection.Device
import com.tealium.core.collection.Tealium
import com.tealium.core.collection.Time

internal class TealiumInstanceFactory(
    private val application: Application,
    moshi: Moshi,
) {

    private val configuration = TealiumConfigLoader(application, moshi).getConfiguration()

    fun create(): Tealium {
        // Matching is exact and case-sensitive; any other value, such as "Prod", selects DEV.
        val tealiumEnvironment = when (configuration.environment) {
            "qa" -> Environment.QA
            "prod" -> Environment.PROD
            else -> Environment.DEV
        }
        val options = TealiumConfig(
            application = application,
            accountName = configuration.account,
            profileName = configuration.profile,
            environment = tealiumEnvironment,
            dataSources = setOf(
                Collectors.Tealium(),
                Collectors.Time(),
                Collectors.App(),
                Collectors.Device(),
                Collectors.Connectivity()
            ),
            modules = setOf(
                com.tealium.tagmanagementdispatcher.TagManagementDispatcher
            )
        )
        // The tag is the app name with its spaces removed plus a fixed suffix; for example, "My
        // App" gives "MyApp_tealium_instance".
        return Tealium.create(
            tag = application.getString(R.string.app_name)
                .replace(" ", "") + "_tealium_instance",
            function = options
        )
    }
}
