/*
 * Registers the cart screen's Koin definitions for view models, list adapter parts, mappers and
 * view-holder factories, and every one is a factory, so each lookup builds a new object.
 * Definitions that take a Context parameter call findViewModel to reach a view model kept in the
 * hosting fragment's or activity's ViewModelStore. Fresh per-line or per-widget view models
 * therefore share the screen's one cart store and state. Named qualifiers tell apart bindings of
 * the same generic Mapper type, and callers of the context-taking definitions must pass a Context
 * as a parameter.
 */
package com.obvador.platform.view.checkout.cart.di

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.checkout.domain.anayltics.CartTracker
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.checkout.cart.adapter.factory.CustomViewHolderFactory
import com.obvador.platform.view.checkout.cart.adapter.factory.CustomViewHolderFactoryImpl
import com.obvador.platform.view.checkout.cart.adapter.factory.ItemViewHolderFactory
import com.obvador.platform.view.checkout.cart.adapter.factory.ItemViewHolderFactoryImpl
import com.obvador.platform.view.checkout.cart.adapter.factory.PromoViewHolderFactory
import com.obvador.platform.view.checkout.cart.adapter.factory.PromoViewHolderFactoryImpl
import com.obvador.platform.view.checkout.cart.adapter.factory.VoucherViewHolderFactory
import com.obvador.platform.view.checkout.cart.adapter.factory.VoucherViewHolderFactoryImpl
import com.obvador.platform.view.checkout.cart.mapper.CartItemToProductCardMapper
import com.obvador.platform.view.checkout.cart.mapper.DomainToUiCartItemMapper
import com.obvador.platform.view.checkout.cart.model.CartListItem
import com.obvador.platform.view.checkout.cart.viewmodel.AppliedVoucherViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.AppliedVoucherViewModelImpl
import com.obvador.platform.view.checkout.cart.viewmodel.CartItemViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.CartItemViewModelImpl
import com.obvador.platform.view.checkout.cart.viewmodel.CartStateViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.CartViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutCartViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutCartViewModelImpl
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.QuantityViewContract
import com.obvador.platform.view.checkout.cart.viewmodel.QuantityViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.VoucherInputViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.VoucherInputViewModelImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/**
 * Koin module with the cart view definitions.
 * */
val cartComponentViewModelModule: Module = module {
    // The bind lets this definition also be resolved as CartStateViewModel, and each request still
    // gets a new instance.
    factory(definition = CartViewModelDefinition) bind CartStateViewModel::class

    factory(definition = CheckoutCartViewModelDefinition)

    // The cart view takes the screen's shared instance, the one whose store the cart lines edit.
    factory<CheckoutCartViewModel> { (context: Context) -> context.findViewModel<CheckoutCartViewModelImpl>() }

    factory(definition = CheckoutPanelViewModelDefinition)

    // The client's panel view model wraps this one, asking for it under the "Platform" name.
    factory(named("Platform" + CheckoutPanelViewModel::class.java.name), definition = CheckoutPanelViewModelDefinition)

    factory(definition = CartStoreDefinition)

    factory(definition = CartAdapterDefinition)

    factory(definition = CartStateViewModelDefinition)

    factory(named("domainToUiAppliedVoucherItemName"), definition = AppliedVoucherItemMapperDefinition)

    factory(named("vouchersSectionMapperName"), definition = AppliedVoucherListMapperDefinition)

    factory(definition = CartItemListToUpdateMapperDefinition)

    factory(definition = CartItemListUpdateMapperDefinition)

    factory(definition = CartItemToWishlistMapperDefinition)

    factory(named("domainToUiCartItemListMapperName"), definition = CartToUiItemsMapperDefinition)

    factory(definition = CodeMapperDefinition)

    factory(definition = CustomDataCartItemMapperDefinition)

    factory(definition = DefaultCartItemToUpdateMapperDefinition)

    factory<ItemViewHolderFactory> { ItemViewHolderFactoryImpl() }

    factory<VoucherViewHolderFactory> { VoucherViewHolderFactoryImpl() }

    factory<PromoViewHolderFactory> { PromoViewHolderFactoryImpl() }

    factory<CustomViewHolderFactory> { CustomViewHolderFactoryImpl() }

    // Each cart line gets its own view model, but all of them write into the cartStore of the one
    // shared CheckoutCartViewModelImpl, so quantity changes from any line land in the same store.
    factory<CartItemViewModel> { (context: Context) ->
        val interactor: QuantityViewContract = get()
        val cartStore = context.findViewModel<CheckoutCartViewModelImpl>()
            .cartStore

        val countryConfigProvider: CurrentCountryConfigProvider = get()
        // The qualifier must match the named definition below, because several Mapper bindings of
        // different type arguments live in this module.
        val mapper: Mapper<ProductCard, CartListItem.CartLine> =
            get(named("cartItemToProductCardMapperName"))

        val cartTracker: CartTracker = get()
        CartItemViewModelImpl(
            interactor,
            cartStore,
            countryConfigProvider,
            mapper,
            cartTracker
        )
    }

    factory<QuantityViewContract> { QuantityViewModel() }

    // Voucher input is given the cartStateViewModel held by the shared screen view model, not a
    // new state object.
    factory<VoucherInputViewModel> { (context: Context) ->
        val viewModelState =
            context.findViewModel<CheckoutCartViewModelImpl>()
                .cartStateViewModel

        VoucherInputViewModelImpl(viewModelState)
    }

    // This lookup asks for CartViewModel, not CheckoutCartViewModelImpl, and a ViewModelStore keys
    // entries by class by default, so this shares only an instance stored under CartViewModel.
    factory<AppliedVoucherViewModel> { (context: Context) ->
        val viewModelState = context.findViewModel<CartViewModel>()

        // Only a bound reference to removeVoucher is passed, so AppliedVoucherViewModelImpl can
        // delete vouchers and nothing else on the state view model.
        val deleteVoucherFunction = viewModelState::removeVoucher
        AppliedVoucherViewModelImpl(deleteVoucherFunction)
    }

    factory<Mapper<ProductCard, CartListItem.CartLine>>(named("cartItemToProductCardMapperName")) {
        // Resources comes from the Koin container, so some loaded module has to provide it or this
        // definition fails when resolved.
        val resource: Resources = get()
        CartItemToProductCardMapper(resource)
    }

    factory<Mapper<CartListItem.CartLine, CartItem>>(named("domainToUiCartItemMapperName")) { DomainToUiCartItemMapper() }
}

/**
 * Resolves the view model shared with the hosting fragment, falling back to the activity
 * and then to the root Koin scope.
 */
private inline fun <reified T : ViewModel> Context.findViewModel(): T {
    val context = this
    return try {
        // The non-null assertion turns a missing nav-host child fragment into an exception, which
        // sends control to the activity fallback below.
        val fragment = context.findNavHostChildFragment()!!
        val viewModelClass = T::class
        val viewModelStore = fragment.viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val parameters = context.toKoinParameters(null)
        // ViewModelProvider calls this factory only when the store has no entry for the class yet,
        // so the Koin scope and parameters matter only on first creation.
        val factory = KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, parameters)
        // Indexing by class uses the default key, so every caller asking for the same class in the
        // same fragment gets the same stored instance, which is how the definitions above share
        // state.
        ViewModelProvider(viewModelStore, factory, extras)[viewModelClass.java]
    } catch (e: Exception) {
        try {
            // An instance stored in the activity's ViewModelStore is shared by all fragments of
            // that activity and outlives any one of them.
            val activity = context.getFragmentActivity2()
            val viewModelClass = T::class
            val viewModelStore = activity.viewModelStore
            val extras = activity.defaultViewModelCreationExtras
            val parameters = activity.toKoinParameters(null)
            val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters)
            ViewModelProvider(viewModelStore, factory, extras)[viewModelClass.java]
        } catch (e: Exception) {
            // The last resort resolves T straight from the global Koin container and keeps it in
            // no ViewModelStore, so the store-based sharing of the earlier branches does not
            // apply. An exception thrown here reaches the caller.
            val koin = KoinJavaComponent.getKoin()
            val parameters = context.toKoinParameters(null)
            koin.get(null, parameters)
        }
    }
}
