/*
 * Registers Koin factories for product-detail, content and referral-deeplink analytics, each built
 * anew on every lookup. ContentAnalytics reaches the cart-item mapping by name: the list mapper
 * wraps the single-item mapper, and each is found only through its exact qualifier string, so a
 * mismatched string makes resolution fail when it runs.
 */
package com.obvador.app.client.di.modules.analytics

import com.obvador.app.client.domain.analytics.v2.content.CheckoutItemMapper
import com.obvador.app.client.domain.analytics.v2.content.ContentAnalytics
import com.obvador.app.client.domain.analytics.v2.deeplink.DeeplinkAnalytics
import com.obvador.app.client.domain.analytics.v2.deeplink.ReferralDeeplinkAnalytics
import com.obvador.app.client.domain.analytics.v2.pdp.DelegatingPdpAnalytics
import com.obvador.app.client.domain.analytics.v2.pdp.PdpAnalytics
import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.component.product.detail.domain.analytics.ProductAnalytics
import com.obvador.platform.model.AnalyticsOrderItem
import org.koin.core.qualifier.named
import org.koin.core.module.Module
import org.koin.dsl.module

val webCheckoutAnalyticsModule = module {
    factory<PdpAnalytics> {
        DelegatingPdpAnalytics(
            // platform implementation, registered under "Platform" + class name
            delegate = get(named("Platform${ProductAnalytics::class.java.name}")),
            analytics = get(),
        )
    }
    factory<ContentAnalytics> {
        ContentAnalytics(
            analytics = get(),
            cartItemToAnalyticsWebCheckoutOrderItemMapper = get(named("cartItemToAnalyticsWebCheckoutOrderItemListMapperName")),
        )
    }
    // ListMapper receives the per-item mapper defined just below; order inside the module block
    // does not matter, since lookups happen only when an instance is requested.
    factory<Mapper<List<AnalyticsOrderItem>, List<CartItem>>>(named("cartItemToAnalyticsWebCheckoutOrderItemListMapperName")) {
        ListMapper(itemMapper = get(named("cartItemToAnalyticsWebCheckoutOrderItemMapperName")))
    }
    factory<Mapper<AnalyticsOrderItem, CartItem>>(named("cartItemToAnalyticsWebCheckoutOrderItemMapperName")) {
        CheckoutItemMapper()
    }
    factory<DeeplinkAnalytics> {
        ReferralDeeplinkAnalytics(
            analytics = get(),
        )
    }
}

/**
 * The module under the name that the application's module list uses.
 */
object WebCheckoutAnalyticsModule {
    /**
     * Returns the one module value built at top level, not a new module per call.
     */
    fun getModule(): Module = webCheckoutAnalyticsModule
}
