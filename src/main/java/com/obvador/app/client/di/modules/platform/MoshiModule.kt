/*
 * Supplies one shared Moshi instance to the Koin graph, with RFC 3339 Date handling and reflective
 * Kotlin class adapters.
 */
package com.obvador.app.client.di.modules.platform

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import org.koin.core.module.Module
import org.koin.dsl.module

object MoshiModule {
    private val moshiModule = module {

        single<Moshi> {
            Moshi.Builder()
                .add(
                    Date::class.java, Rfc3339DateJsonAdapter()
                )
                .add(KotlinJsonAdapterFactory())
                .build()
        }
    }

    @JvmStatic
    fun getModule(): Module {
        return moshiModule
    }
}
