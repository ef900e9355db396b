/*
 * Registers the wishlist domain layer with Koin, binding each interactor interface, the analytics
 * tracker and the count to an implementation as a factory. Because these are factories, every
 * injection builds a new instance, and the get() calls are resolved from the Koin graph only at
 * that moment. Each binding appears twice, once unqualified and once under a name made by
 * prefixing "Platform" to the interface's Java class name. Both copies build the same
 * implementation type. getModule returns the module so it can be loaded when Koin starts.
 */
package com.obvador.platform.component.wishlist.domain.di

import com.obvador.platform.component.wishlist.domain.analytics.WishlistAnalytics
import com.obvador.platform.component.wishlist.domain.analytics.WishlistAnalyticsTracker
import com.obvador.platform.component.wishlist.domain.interactor.AddWishlistItem
import com.obvador.platform.component.wishlist.domain.interactor.AddWishlistItemImpl
import com.obvador.platform.component.wishlist.domain.interactor.ClearWishlist
import com.obvador.platform.component.wishlist.domain.interactor.ClearWishlistImpl
import com.obvador.platform.component.wishlist.domain.interactor.DeleteWishlist
import com.obvador.platform.component.wishlist.domain.interactor.DeleteWishlistImpl
import com.obvador.platform.component.wishlist.domain.interactor.GetWishlist
import com.obvador.platform.component.wishlist.domain.interactor.GetWishlistImpl
import com.obvador.platform.component.wishlist.domain.interactor.IsInWishlist
import com.obvador.platform.component.wishlist.domain.interactor.IsInWishlistImpl
import com.obvador.platform.component.wishlist.domain.interactor.RemoveWishlistItem
import com.obvador.platform.component.wishlist.domain.interactor.RemoveWishlistItemImpl
import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlist
import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlistImpl
import com.obvador.platform.component.wishlist.domain.interactor.WishlistCount
import com.obvador.platform.component.wishlist.domain.interactor.WishlistCountImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module for the wishlist domain layer.
 *
 * Every dependency is registered twice: once without a qualifier and once
 * under a "Platform"-prefixed name qualifier.
 */
val wishlistComponentDomainModule = module {
    // Resolving GetWishlist without a qualifier returns this binding. Each get() is matched to a
    // constructor parameter by type, so each of those types must be registered in a loaded module
    // or injection fails.
    factory<GetWishlist> {
        GetWishlistImpl(get(), get())
    }
    // The qualifier string is "Platform" joined with no separator to the class name, giving
    // "Platformcom.obvador.platform.component.wishlist.domain.interactor.GetWishlist". A lookup
    // must build exactly that string.
    factory<GetWishlist>(
        qualifier = named("Platform" + GetWishlist::class.java.name)
    ) {
        GetWishlistImpl(get(), get())
    }

    factory<SyncWishlist> {
        SyncWishlistImpl(get(), get())
    }
    factory<SyncWishlist>(
        qualifier = named("Platform" + SyncWishlist::class.java.name)
    ) {
        SyncWishlistImpl(get(), get())
    }

    factory<DeleteWishlist> {
        DeleteWishlistImpl(get(), get())
    }
    factory<DeleteWishlist>(
        qualifier = named("Platform" + DeleteWishlist::class.java.name)
    ) {
        DeleteWishlistImpl(get(), get())
    }

    // ClearWishlistImpl takes one dependency, while the three implementations above it take two.
    factory<ClearWishlist> {
        ClearWishlistImpl(get())
    }
    factory<ClearWishlist>(
        qualifier = named("Platform" + ClearWishlist::class.java.name)
    ) {
        ClearWishlistImpl(get())
    }

    factory<AddWishlistItem> {
        AddWishlistItemImpl(get(), get())
    }
    factory<AddWishlistItem>(
        qualifier = named("Platform" + AddWishlistItem::class.java.name)
    ) {
        AddWishlistItemImpl(get(), get())
    }

    factory<RemoveWishlistItem> {
        RemoveWishlistItemImpl(get(), get())
    }
    factory<RemoveWishlistItem>(
        qualifier = named("Platform" + RemoveWishlistItem::class.java.name)
    ) {
        RemoveWishlistItemImpl(get(), get())
    }

    factory<IsInWishlist> {
        IsInWishlistImpl(get())
    }
    factory<IsInWishlist>(
        qualifier = named("Platform" + IsInWishlist::class.java.name)
    ) {
        IsInWishlistImpl(get())
    }

    // The tracker needs only an AnalyticsRepository from the graph. As a factory, each injection
    // gets its own tracker wrapping whatever repository Koin supplies.
    factory<WishlistAnalytics> {
        WishlistAnalyticsTracker(get())
    }
    factory<WishlistAnalytics>(
        qualifier = named("Platform" + WishlistAnalytics::class.java.name)
    ) {
        WishlistAnalyticsTracker(get())
    }

    factory<WishlistCount> {
        WishlistCountImpl(get())
    }
    factory<WishlistCount>(
        qualifier = named("Platform" + WishlistCount::class.java.name)
    ) {
        WishlistCountImpl(get())
    }
}

/**
 * Returns the wishlist domain module.
 */
fun getModule(): Module {
    // Returns the same top-level module value on every call rather than building a new one.
    return wishlistComponentDomainModule
}
