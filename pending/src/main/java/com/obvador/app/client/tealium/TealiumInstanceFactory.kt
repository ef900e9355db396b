package com.obvador.app.client.tealium

import android.app.Application
import com.boxlunch.android.R
import com.squareup.moshi.Moshi
import com.tealium.core.c
import com.tealium.core.collection.b
import com.tealium.core.collection.d
import com.tealium.core.collection.f
import com.tealium.core.collection.i
import com.tealium.core.collection.k
import com.tealium.core.m
import com.tealium.core.y
import com.tealium.core.z

internal class TealiumInstanceFactory(
    private val application: Application,
    moshi: Moshi,
) {

    private val configuration = TealiumConfigLoader(application, moshi).getConfiguration()

    fun create(): y {
        // Any value other than "qa" or "prod", including the empty default, falls back to DEV.
        val tealiumEnvironment = when (configuration.environment) {
            "qa" -> m.QA
            "prod" -> m.PROD
            else -> m.DEV
        }
        // All five data sources are built with the same argument and one dispatcher module is
        // registered.
        val options = z(
            application = application,
            accountName = configuration.account,
            profileName = configuration.profile,
            environment = tealiumEnvironment,
            dataSources = setOf(
                i.a(c.a_4),
                k.a(c.a_4),
                b.a(c.a_4),
                f.a(c.a_4),
                d.a(c.a_4)
            ),
            modules = setOf(
                com.tealium.tagmanagementdispatcher.a.i
            )
        )
        // The tag is the app name with spaces removed plus a suffix, so an app name of "My App"
        // gives "MyApp_tealium_instance".
        return y.a.b(
            tag = application.getString(R.string.app_name)
                .replace(" ", "") + "_tealium_instance",
            function = options
        )
    }
}
