/*
 * Registers Koin factories for two product view mappers: a wishlist mapper that wraps the
 * platform's own implementation and adds a price formatter, and a URL mapper built from a scheme
 * fixer and the Android Context. Each get() creates a new instance and looks up its dependencies
 * only at that point.
 */
package com.obvador.app.client.di.modules.product

import android.content.Context
import com.obvador.app.client.view.price.PriceFormatter
import com.obvador.app.client.view.product.list.mapper.PriceRangeWishlistMapper
import com.obvador.app.client.view.productlist.mapper.UrlMapper
import com.obvador.app.client.view.productlist.mapper.UrlProductListMapper
import com.obvador.platform.component.links.domain.util.UriSchemeFixer
import com.obvador.platform.view.product.list.mapper.ListingToWishlistItemMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val productModule = module {
    factory<ListingToWishlistItemMapper> {
        // Fetching the delegate under its own qualifier stops this factory from resolving back to
        // itself.
        PriceRangeWishlistMapper(
            // The platform's own implementation is registered under a "Platform"-prefixed name
            delegate = get(qualifier = named("${named("").value}Platform${ListingToWishlistItemMapper::class.java.name}")),
            priceToPayRangeMapper = get<PriceFormatter>()
        )
    }
    factory<UrlMapper> {
        UrlProductListMapper(
            uriValidator = get<UriSchemeFixer>(),
            context = get<Context>()
        )
    }
}

/**
 * The product module under the name the application's module list calls.
 */
object ProductModule {
    fun getModule(): Module = productModule
}
