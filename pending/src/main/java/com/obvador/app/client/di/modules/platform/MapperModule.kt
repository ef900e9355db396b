/*
 * Binds the platform's PageListMapper type to the client PageListMapper, which wraps the platform
 * implementation fetched by qualifier. getModule hands this module to whoever assembles the Koin
 * graph.
 */
package com.obvador.app.client.di.modules.platform

import com.obvador.app.client.data.network.mapper.PageListMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

object PlatformModule {
    private val mapperModule = module {
        // Bound without a qualifier, so the qualified delegate lookup below reaches a different
        // definition instead of recursing into this one.
        factory<com.obvador.app.platform.data.network.mapper.PageListMapper> {
            PageListMapper(
                delegate = get<com.obvador.app.platform.data.network.mapper.PageListMapper>(
                    // the platform's own implementation is registered under this qualifier
                    named("${StringQualifier("").value}Platform${com.obvador.app.platform.data.network.mapper.PageListMapper::class.java.name}")
                ),
                get()
            )
        }
    }

    @JvmStatic
    fun getModule(): Module {
        return mapperModule
    }
}
