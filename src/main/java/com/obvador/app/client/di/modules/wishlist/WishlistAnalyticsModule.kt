package com.obvador.app.client.di.modules.wishlist

import com.obvador.app.client.domain.analytics.wishlist.WishlistAnalytics as ClientWishlistAnalytics
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.component.wishlist.domain.analytics.WishlistAnalytics
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The wishlist analytics module.
 *
 * Will initialize all the koin definitions for wishlist analytics.
 */
private val module: Module = module {
    /**
     * Declares a factory block for providing an instance of [WishlistAnalytics].
     */
    factory<WishlistAnalytics> {
        // The platform analytics is fetched by the "Platform"-prefixed class name qualifier, kept
        // apart from the unqualified WishlistAnalytics bound here, so this definition does not
        // resolve itself.
        ClientWishlistAnalytics(
            delegate = get(named("Platform" + WishlistAnalytics::class.java.name)),
            analytics = get<AnalyticsRepository>()
        )
    }
}

/**
 * Will return a module in case you want to initialize them with Koin lately.
 *
 * @return the module.
 */
fun getWishlistAnalyticsModule(): Module = module

/**
 * The module under the name the application's module list calls.
 */
object WishlistAnalyticsModule {
    fun getModule(): Module = module
}
