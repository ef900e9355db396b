/*
 * Registers settings and cloud-config bindings in Koin. A SharedPreferences-backed
 * CloudConfigStorage feeds both FloatProvider and SplashCallback, and the client PageLinkMapper
 * wraps the platform one fetched by qualifier. Every binding is a factory, so each lookup builds
 * new objects, and SharedPreferences must already be resolvable in the graph.
 */
package com.obvador.app.client.di.modules.platform

import android.content.SharedPreferences
import com.obvador.app.client.data.repository.settings.CloudConfigStorage
import com.obvador.app.client.data.repository.settings.SettingsRepositoryImpl
import com.obvador.app.client.domain.CloudConfigProvider
import com.obvador.app.client.domain.FloatProvider
import com.obvador.app.client.util.HotTopicCloudConfigApplier
import com.obvador.app.client.view.page.PageLinkMapper
import com.obvador.app.platform.domain.interactor.splash.SplashCallback
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

object PlatformStateModule {

    private val platformStateModule = module {

        factory<FloatProvider> {
            CloudConfigProvider(get<CloudConfigStorage>())
        }

        // Exposed only as CloudConfigStorage, so the other bindings here depend on the interface,
        // not SettingsRepositoryImpl.
        factory<CloudConfigStorage> {
            SettingsRepositoryImpl(get<SharedPreferences>())
        }

        factory<SplashCallback> {
            HotTopicCloudConfigApplier(get<CloudConfigStorage>())
        }

        // Unqualified binding, while the delegate lookup is qualified, so resolving the delegate
        // never returns this wrapper itself.
        factory<com.obvador.app.platform.view.page.PageLinkMapper> {
            PageLinkMapper(
                delegate = get<com.obvador.app.platform.view.page.PageLinkMapper>(
                    // the platform's own implementation is registered under this qualifier
                    named("${StringQualifier("").value}Platform${com.obvador.app.platform.view.page.PageLinkMapper::class.java.name}")
                )
            )
        }
    }

    @JvmStatic
    fun getModule(): Module {
        return platformStateModule
    }
}
