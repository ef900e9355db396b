/*
 * Binds WebCheckoutOrderMapper to a WebCheckoutSubtotalMapper whose inner mapper is found under a
 * qualifier made from the interface's fully qualified class name.
 */
package com.obvador.app.client.di.modules.webcheckout

import com.obvador.app.client.data.network.mapper.webcheckoutmapper.WebCheckoutSubtotalMapper
import com.obvador.platform.component.webcheckout.data.repository.mapper.WebCheckoutOrderMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module

object WebCheckoutModule {

    private val module = module {
        // This binding is unqualified, so a plain get<WebCheckoutOrderMapper>() returns the
        // wrapper, while the qualified lookup below avoids resolving this same binding again.
        factory<WebCheckoutOrderMapper> {
            // Wraps the platform's default mapper, registered under the "Platform" qualifier
            WebCheckoutSubtotalMapper(
                get<WebCheckoutOrderMapper>(
                    named("Platform${WebCheckoutOrderMapper::class.java.name}")
                )
            )
        }
    }

    fun getModule() = module
}
