/*
 * Builds a WishlistItemViewModelImpl from three parts: the product-card mapper fetched by
 * qualifier, a WishlistViewModel, and a FormSelectionViewModel from the scope. The
 * WishlistViewModel is first requested from the host activity's ViewModelStore through a
 * KoinViewModelFactory. Because that store is keyed by class, every item view model in one
 * activity shares a single instance there. If any step of that path throws, a separate instance
 * comes from the global Koin container. The caller must pass a Context as the first resolution
 * parameter.
 */
package com.obvador.platform.view.wishlistv3.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.formselection.form.viewmodel.FormSelectionViewModel
import com.obvador.platform.view.wishlistv3.model.WishlistEntry
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistItemViewModel
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistItemViewModelImpl
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

internal object WishlistItemViewModelDefinition : Function2<Scope, ParametersHolder, WishlistItemViewModel> {

    @Suppress("TooGenericExceptionCaught", "RedundantSuppression")
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WishlistItemViewModel {
        val context = parametersHolder.component1<Context>()

        // This is looked up by the uiWishlistItemToProductCardName qualifier, the same name under
        // which WishlistModuleBuilder registers ProductCardMapperDefinition.
        val uiWishlistItemToProductCardMapper: Mapper<ProductCard, WishlistEntry.WishlistItem> =
            scope.get(named("uiWishlistItemToProductCardName"))

        val viewModel = try {
            // Any exception here or in the steps below, including one from getFragmentActivity,
            // sends control to the catch block.
            val activity = context.getFragmentActivity()
            val viewModelClass = WishlistViewModel::class
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val parameters = activity.toKoinParameters(null)
            @Suppress("UNCHECKED_CAST")
            val viewModelJavaClass = viewModelClass.java as Class<ViewModel>
            val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters)
            // A WishlistViewModel already held in the activity's store is returned as it is; the
            // factory only runs when none exists yet.
            ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelJavaClass) as WishlistViewModel
        } catch (e: Exception) {
            // Falls back to the global Koin instance when no activity view model can be obtained.
            val koin = KoinJavaComponent.getKoin()
            // With the factory registration in WishlistModuleBuilder, each call here builds a new
            // WishlistViewModel that is not held in the activity's store.
            koin.get<WishlistViewModel>(parameters = context.toKoinParameters(null))
        }

        // It is resolved from the scope by type, without qualifier or parameters.
        val formSelectionViewModel = scope.get<FormSelectionViewModel>()

        return WishlistItemViewModelImpl(
            uiWishlistItemToProductCardMapper,
            viewModel,
            formSelectionViewModel
        )
    }
}
