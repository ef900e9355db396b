/*
 * Koin definition that builds the cart item view holder factory. It hands
 * CartItemViewHolderFactoryImpl two callbacks: one opens the product detail page through a
 * CartNavigator resolved with the caller's Context, and one removes items through
 * CartViewModel.removeItem. The CartViewModel is looked up in three tiers. It tries the
 * ViewModelStore of the NavHostFragment's current child fragment first, then the hosting
 * FragmentActivity's store, then the Koin root scope. The first two tiers go through
 * ViewModelProvider, so removal acts on the instance that owner already holds, if one exists.
 */
package com.obvador.platform.view.checkout.cart.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.checkout.cart.adapter.factory.CartItemViewHolderFactory
import com.obvador.platform.view.checkout.cart.adapter.factory.CartItemViewHolderFactoryImpl
import com.obvador.platform.view.checkout.cart.navigator.CartNavigator
import com.obvador.platform.view.checkout.cart.viewmodel.CartViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent.getKoin

/**
 * The Definition of the ViewHolderFactory
 */
internal object CartStateViewModelDefinition :
    Function2<Scope, ParametersHolder, CartItemViewHolderFactory> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CartItemViewHolderFactory {
        val context: Context = parameters.elementAt(0, Context::class)
        val navigator: CartNavigator = scope.get { parametersOf(context) }
        return CartItemViewHolderFactoryImpl(
            navigator::goToProductDetailPage,
            context.viewModel<CartViewModel>()::removeItem
        )
    }

    /**
     * A failure in a tier falls through to the next one, whether it is a missing child fragment
     * caught by !! or an exception during lookup or creation. Only an exception from the
     * root-scope lookup reaches the caller.
     */
    private inline fun <reified T : ViewModel> Context.viewModel(): T = try {
        // Try to get a ViewModel linked to the current child Fragment of a NavHostFragment
        val fragment = findNavHostChildFragment()!!
        ViewModelProvider(
            fragment.viewModelStore,
            KoinViewModelFactory(T::class, fragment.getKoinScope(), null, toKoinParameters(null)),
            fragment.defaultViewModelCreationExtras
        ).get(T::class.java)
    } catch (error: Exception) {
        try {
            // Try to get an Activity ViewModel
            val activity = getFragmentActivity()
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(T::class, activity.getKoinScope(), null, activity.toKoinParameters(null)),
                activity.defaultViewModelCreationExtras
            ).get(T::class.java)
        } catch (error: Exception) {
            // Try to get a ViewModel on RootScope
            getKoin().get<T>(parameters = toKoinParameters(null))
        }
    }
}
