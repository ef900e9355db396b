package com.obvador.platform.view.checkout.cart.di

import com.obvador.platform.view.checkout.cart.viewmodel.CartStateViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.CartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition for the shared cart state; CheckoutCartViewModelDefinition obtains it through a
 * ViewModelProvider, so it is created once per store.
 */
internal object CartViewModelDefinition : (Scope, ParametersHolder) -> CartStateViewModel {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CartStateViewModel {
        return CartViewModel(
            checkoutCartInteractor = scope.get(),
            checkoutAuthInteractor = scope.get(),
            addWishlistItem = scope.get(),
            cartChangeMapper = scope.get(),
            cartTracker = scope.get(),
            wishlistAnalytics = scope.get(),
            countryConfigProvider = scope.get(),
            domainToUiMapper = scope.get(named("domainToUiCartItemMapperName")),
            addVoucherToCartInteractor = scope.get(),
            codeMapper = scope.get(),
            checkoutPaymentInteractor = scope.get(),
            customDataCartItemMapper = scope.get(),
            addWishlistItemToList = scope.get(),
            cartItemToWishlistMapper = scope.get(),
            wishlistAnalyticsTracker = scope.get()
        )
    }
}
