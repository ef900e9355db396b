/*
 * Builds a WishlistCountViewModelImpl around a WishlistViewModel obtained the same way as in
 * WishlistItemViewModelDefinition. It first tries the host activity's ViewModelStore through a
 * KoinViewModelFactory, and otherwise uses the global Koin container. A Context must be passed as
 * the first resolution parameter. Because the store lookup is keyed by class, count and item
 * wrappers in one activity share a single WishlistViewModel.
 */
package com.obvador.platform.view.wishlistv3.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistCountViewModel
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistCountViewModelImpl
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

internal object WishlistStateHolderDefinition : Function2<Scope, ParametersHolder, WishlistCountViewModel> {

    @Suppress("TooGenericExceptionCaught", "RedundantSuppression")
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WishlistCountViewModel {
        // The Context is read from the first parameter, and it is the only value this definition
        // takes from the parameters holder.
        val context = parametersHolder.component1<Context>()

        val viewModel = try {
            val activity = context.getFragmentActivity()
            val viewModelClass = WishlistViewModel::class
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val parameters = activity.toKoinParameters(null)
            @Suppress("UNCHECKED_CAST")
            val viewModelJavaClass = viewModelClass.java as Class<ViewModel>
            val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters)
            // An existing WishlistViewModel in the activity store is returned; otherwise
            // KoinViewModelFactory creates one and the store keeps it.
            ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelJavaClass) as WishlistViewModel
        } catch (e: Exception) {
            // Falls back to the global Koin instance when no activity view model can be obtained.
            val koin = KoinJavaComponent.getKoin()
            koin.get<WishlistViewModel>(parameters = context.toKoinParameters(null))
        }

        // The count wrapper receives only the WishlistViewModel; nothing else from the scope is
        // injected.
        return WishlistCountViewModelImpl(viewModel)
    }
}
