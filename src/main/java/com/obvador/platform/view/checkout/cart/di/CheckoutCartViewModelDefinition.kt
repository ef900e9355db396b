/*
 * Koin factory function that assembles CheckoutCartViewModelImpl and finds the CartViewModel that
 * holds its cart state. The root Context arrives as the first Koin parameter. The code tries the
 * navigation host's child fragment first, then the context's FragmentActivity, and only then the
 * global Koin container. The remaining dependencies come from the scope, with the list mapper
 * chosen by a named qualifier.
 */
package com.obvador.platform.view.checkout.cart.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.checkout.cart.viewmodel.CartViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutCartViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutCartViewModelImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

internal object CheckoutCartViewModelDefinition : (Scope, ParametersHolder) -> CheckoutCartViewModelImpl {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CheckoutCartViewModelImpl {
        // The first parameter is destructured as a Context; if the holder is empty or its first
        // value has another type, this throws before any lookup.
        val (rootContext: Context) = parameterHolder

        return CheckoutCartViewModelImpl(
            checkoutPanelViewModel = scope.get(),
            // The cart state is shared with the hosting fragment, else with the activity,
            // else it is taken from the root Koin scope.
            cartStateViewModel = try {
                // The !! turns a missing child fragment into an exception, so the catch below
                // falls back to the activity.
                val fragment = findNavHostChildFragment(rootContext)!!
                // ViewModelProvider returns the CartViewModel already kept in the fragment's store
                // and calls the Koin factory only when none exists, so users of that fragment
                // share one instance.
                ViewModelProvider(
                    fragment.viewModelStore,
                    KoinViewModelFactory(
                        CartViewModel::class,
                        fragment.getKoinScope(),
                        null,
                        rootContext.toKoinParameters(null)
                    ),
                    fragment.defaultViewModelCreationExtras
                ).get(CartViewModel::class.java)
            } catch (fragmentException: Exception) {
                try {
                    // This runs after any exception from the fragment path; an exception from
                    // getFragmentActivity or from the activity's provider passes on to the global
                    // fallback.
                    val activity = rootContext.getFragmentActivity()
                    ViewModelProvider(
                        activity.viewModelStore,
                        KoinViewModelFactory(
                            CartViewModel::class,
                            activity.getKoinScope(),
                            null,
                            activity.toKoinParameters(null)
                        ),
                        activity.defaultViewModelCreationExtras
                    ).get(CartViewModel::class.java)
                } catch (activityException: Exception) {
                    // This last resort bypasses ViewModelProvider, so the instance belongs to no
                    // ViewModelStore and its reuse depends only on how CartViewModel is registered
                    // in Koin.
                    KoinJavaComponent.getKoin().get<CartViewModel>(
                        parameters = rootContext.toKoinParameters(null)
                    )
                }
            },
            cartStore = scope.get(),
            updateCartItemListMapper = scope.get(),
            domainToUiCartItemListMapper = scope.get(named("domainToUiCartItemListMapperName"))
        )
    }
}
