/*
 * Registers the wishlist domain's use cases, interactors, change relay, login sync and analytics
 * tracker with Koin, each under an interface type, so callers resolve the interface and receive
 * the concrete class. Constructor arguments are filled by get(), which Koin resolves by parameter
 * type when each instance is built. Nothing is created when the module loads: factories build a
 * new object on each request, and the two singles build theirs on first request.
 */
@file:JvmName("WishlistDiModule")

package com.obvador.platform.component.wishlistv3.domain.di

import com.obvador.platform.component.wishlistv3.domain.analytics.WishlistAnalytics
import com.obvador.platform.component.wishlistv3.domain.analytics.WishlistAnalyticsTracker
import com.obvador.platform.component.wishlistv3.domain.interactor.AddWishlistItemInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.AddWishlistItemUseCase
import com.obvador.platform.component.wishlistv3.domain.interactor.AddWishlistItemsContract
import com.obvador.platform.component.wishlistv3.domain.interactor.AddWishlistItemsInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.ClearWishlistItemsInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.DeleteWishlistInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.DeleteWishlistItemsIds
import com.obvador.platform.component.wishlistv3.domain.interactor.DeleteWishlistUseCase
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveIsInWishlistInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveWishlistContains
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveWishlistHasChanged
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveWishlistInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveWishlistItemCount
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveWishlistItemCountInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveWishlistItemIdsInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveWishlistUseCase
import com.obvador.platform.component.wishlistv3.domain.interactor.RefreshWishlistItemsIds
import com.obvador.platform.component.wishlistv3.domain.interactor.RemoveFromWishlistInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.ReplaceWishlistItem
import com.obvador.platform.component.wishlistv3.domain.interactor.SetWishlistItemsContract
import com.obvador.platform.component.wishlistv3.domain.interactor.SetWishlistItemsUseCase
import com.obvador.platform.component.wishlistv3.domain.interactor.SyncWishlistItemsInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.WishlistChangeRelay
import com.obvador.platform.component.wishlistv3.domain.interactor.WishlistInteractor
import com.obvador.platform.component.wishlistv3.domain.interactor.WishlistLoginSync
import com.obvador.platform.component.wishlistv3.domain.interactor.WishlistLoginSyncInteractor
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Every binding is registered unqualified and again under a "Platform"-prefixed qualifier;
// the qualified copy of a singleton is a factory.
val wishlistV3DomainRepositoryModule = module(createdAtStart = false) {
    // Each get() fills one constructor parameter, so the number of get() calls must match the
    // constructor. A change to a constructor has to be made in both the unqualified and the
    // qualified lambda.
    factory<SetWishlistItemsContract> { SetWishlistItemsUseCase(get(), get(), get()) }
    // The qualifier is "Platform" joined directly to the Java class name with no separator, for
    // example
    // "Platformcom.obvador.platform.component.wishlistv3.domain.interactor.SetWishlistItemsContract",
    // and a caller must build exactly this string to reach this copy. The get() calls inside carry
    // no qualifier, so the qualified copy's dependencies come from the same unqualified bindings
    // as the plain one's.
    factory<SetWishlistItemsContract>(named("Platform" + SetWishlistItemsContract::class.java.name)) {
        SetWishlistItemsUseCase(get(), get(), get())
    }
    factory<AddWishlistItemInteractor> { AddWishlistItemUseCase(get()) }
    factory<AddWishlistItemInteractor>(named("Platform" + AddWishlistItemInteractor::class.java.name)) {
        AddWishlistItemUseCase(get())
    }
    factory<AddWishlistItemsContract> { AddWishlistItemsInteractor(get(), get(), get()) }
    factory<AddWishlistItemsContract>(named("Platform" + AddWishlistItemsContract::class.java.name)) {
        AddWishlistItemsInteractor(get(), get(), get())
    }
    // Resolving ReplaceWishlistItem yields a RemoveFromWishlistInteractor built from one
    // dependency.
    factory<ReplaceWishlistItem> { RemoveFromWishlistInteractor(get()) }
    factory<ReplaceWishlistItem>(named("Platform" + ReplaceWishlistItem::class.java.name)) {
        RemoveFromWishlistInteractor(get())
    }
    factory<ObserveWishlistContains> { ObserveIsInWishlistInteractor(get(), get()) }
    factory<ObserveWishlistContains>(named("Platform" + ObserveWishlistContains::class.java.name)) {
        ObserveIsInWishlistInteractor(get(), get())
    }
    factory<ObserveWishlistItemCount> { ObserveWishlistItemCountInteractor(get(), get()) }
    factory<ObserveWishlistItemCount>(named("Platform" + ObserveWishlistItemCount::class.java.name)) {
        ObserveWishlistItemCountInteractor(get(), get())
    }
    // Callers asking for RefreshWishlistItemsIds receive SyncWishlistItemsInteractor; the
    // unqualified and qualified bindings both construct the same class.
    factory<RefreshWishlistItemsIds> { SyncWishlistItemsInteractor(get(), get()) }
    factory<RefreshWishlistItemsIds>(named("Platform" + RefreshWishlistItemsIds::class.java.name)) {
        SyncWishlistItemsInteractor(get(), get())
    }
    // Callers asking for DeleteWishlistItemsIds receive ClearWishlistItemsInteractor, under both
    // the unqualified and the qualified binding.
    factory<DeleteWishlistItemsIds> { ClearWishlistItemsInteractor(get(), get()) }
    factory<DeleteWishlistItemsIds>(named("Platform" + DeleteWishlistItemsIds::class.java.name)) {
        ClearWishlistItemsInteractor(get(), get())
    }
    // Resolving WishlistInteractor yields an ObserveWishlistItemIdsInteractor.
    factory<WishlistInteractor> { ObserveWishlistItemIdsInteractor(get(), get()) }
    factory<WishlistInteractor>(named("Platform" + WishlistInteractor::class.java.name)) {
        ObserveWishlistItemIdsInteractor(get(), get())
    }
    factory<ObserveWishlistInteractor> { ObserveWishlistUseCase(get(), get()) }
    factory<ObserveWishlistInteractor>(named("Platform" + ObserveWishlistInteractor::class.java.name)) {
        ObserveWishlistUseCase(get(), get())
    }
    // DeleteWishlistUseCase is the only binding here with four dependencies, so all four must be
    // resolvable from the container before it can be built.
    factory<DeleteWishlistInteractor> { DeleteWishlistUseCase(get(), get(), get(), get()) }
    factory<DeleteWishlistInteractor>(named("Platform" + DeleteWishlistInteractor::class.java.name)) {
        DeleteWishlistUseCase(get(), get(), get(), get())
    }

    // All unqualified lookups receive one shared WishlistChangeRelay, created on first request
    // with no dependencies.
    single<ObserveWishlistHasChanged> { WishlistChangeRelay() }
    // Each qualified lookup constructs a new WishlistChangeRelay, a separate instance from the
    // shared one above, so any state it holds is not seen through the unqualified binding.
    factory<ObserveWishlistHasChanged>(named("Platform" + ObserveWishlistHasChanged::class.java.name)) {
        WishlistChangeRelay()
    }
    // The unqualified WishlistLoginSync is likewise kept as one instance for the container's
    // lifetime, while the qualified copy below is rebuilt on each lookup.
    single<WishlistLoginSync> { WishlistLoginSyncInteractor(get(), get(), get()) }
    factory<WishlistLoginSync>(named("Platform" + WishlistLoginSync::class.java.name)) {
        WishlistLoginSyncInteractor(get(), get(), get())
    }

    // A new WishlistAnalytics is built on every request under either binding, with two
    // dependencies resolved from the container.
    factory<WishlistAnalyticsTracker> { WishlistAnalytics(get(), get()) }
    factory<WishlistAnalyticsTracker>(named("Platform" + WishlistAnalyticsTracker::class.java.name)) {
        WishlistAnalytics(get(), get())
    }
}
