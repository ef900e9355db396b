/*
 * Registers the Koin definitions for the add-to-wishlist feature: a wishlist factory, a factory
 * for AddToWishlistViewModel, and MainAddToWishlistViewModel. Each AddToWishlistViewModel is built
 * with a Context parameter and wraps the wishlist-contains interactor together with a
 * MainAddToWishlistViewModel. Where a ViewModelStore can be found, that MainAddToWishlistViewModel
 * is taken from the store, so wishlist views under the same fragment or activity get the same
 * instance.
 */
package com.obvador.platform.view.addtowishlistv3.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqViewModel
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveWishlistContains
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.addtowishlistv3.factory.WishlistFactory
import com.obvador.platform.view.addtowishlistv3.factory.WishlistFactoryImpl
import com.obvador.platform.view.addtowishlistv3.viewmodel.AddToWishlistViewModel
import com.obvador.platform.view.addtowishlistv3.viewmodel.AddToWishlistViewModelImpl
import com.obvador.platform.view.addtowishlistv3.viewmodel.MainAddToWishlistViewModel
import com.obvador.platform.view.addtowishlistv3.viewmodel.MainAddToWishlistViewModelImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

val addToWishlistV3Module = module {
    poqFactory<WishlistFactory> { WishlistFactoryImpl() }

    poqFactory<AddToWishlistViewModel> { (context: Context) ->
        val observeWishlistContains: ObserveWishlistContains = get()
        // Shared view model: nav host child fragment first, then the activity, then a plain Koin instance
        val mainViewModel = try {
            // The !! throws when no nav host child fragment is found; the catch below turns that
            // into the activity lookup.
            val fragment = context.findNavHostChildFragment()!!
            val viewModelClass = MainAddToWishlistViewModel::class
            // ViewModelProvider returns the instance already in this store if one exists;
            // otherwise KoinViewModelFactory creates one and stores it.
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, context.toKoinParameters(null)),
                fragment.defaultViewModelCreationExtras
            )[viewModelClass.java] as MainAddToWishlistViewModel
        } catch (e: Exception) {
            // Any exception from the fragment path lands here, not only a missing fragment.
            try {
                val activity = context.getFragmentActivity()
                val viewModelClass = MainAddToWishlistViewModel::class
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, activity.toKoinParameters(null)),
                    activity.defaultViewModelCreationExtras
                )[viewModelClass.java] as MainAddToWishlistViewModel
            } catch (e: Exception) {
                // Reached only when both store lookups throw; this instance is not held in any
                // ViewModelStore.
                KoinJavaComponent.getKoin()
                    .get<MainAddToWishlistViewModel>(parameters = context.toKoinParameters(null))
            }
        }
        AddToWishlistViewModelImpl(observeWishlistContains, mainViewModel)
    }

    poqViewModel<MainAddToWishlistViewModel> {
        // The three constructor arguments are resolved by type from Koin.
        MainAddToWishlistViewModelImpl(get(), get(), get())
    }
}
