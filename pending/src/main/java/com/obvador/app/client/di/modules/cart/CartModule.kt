/*
 * Wires the cart screen into Koin: adapter factories, the presenter, cart view models, custom-data
 * mappers and the promo-code stack from the Retrofit API up to interactors and UI factories.
 * Several definitions find a view model by trying the hosting fragment's ViewModelStore, then the
 * activity's, then the global Koin container, so objects built from the same Context share one
 * instance whenever a store is found. The presenter and the item adapter factory take their cart
 * store and state view model from those shared instances. The custom cart view model is registered
 * twice, and custom mappers are linked through string qualifiers that must match on both the
 * registering and the resolving side.
 */
package com.obvador.app.client.di.modules.cart

import org.koin.core.module.Module
import android.content.Context
import android.text.SpannableStringBuilder
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.client.data.network.api.promocode.apis.HotTopicPromoCodeApi
import com.obvador.app.client.data.network.api.promocode.models.PromoCodeRequestBuilder
import com.obvador.app.client.data.network.api.promocode.models.PromoCodeRequestBuilderImpl
import com.obvador.app.client.data.network.apiservice.promocode.PromoCodeApiService
import com.obvador.app.client.data.network.apiservice.promocode.PromoCodeApiServiceImpl
import com.obvador.app.client.data.network.mapper.HotTopicCartCustomDataMapper
import com.obvador.app.client.data.network.mapper.HotTopicCartItemCustomDataMapper
import com.obvador.app.client.data.network.mapper.NetworkToDomainCartItemMapper
import com.obvador.app.client.data.network.mapper.VariantCustomDataMapper
import com.obvador.app.client.data.repository.promocode.PromoCodeRepository
import com.obvador.app.client.data.repository.promocode.PromoCodeRepositoryImpl
import com.obvador.app.client.di.modules.getAppScope
import com.obvador.app.client.domain.ApplyPromoCodeInteractor
import com.obvador.app.client.domain.ApplyPromoCodeInteractorImpl
import com.obvador.app.client.domain.RemovePromoCodeInteractor
import com.obvador.app.client.domain.RemovePromoCodeInteractorImpl
import com.obvador.app.client.domain.mapper.HotTopicCartShipItMessageMapper
import com.obvador.app.client.domain.models.HotTopicCartCustomData
import com.obvador.app.client.domain.models.HotTopicCartItemCustomData
import com.obvador.app.client.presentation.cart.CustomCartConfig
import com.obvador.app.client.presentation.cart.CustomCartConfigImpl
import com.obvador.app.client.presentation.cart.CustomCartItemAdapterFactory
import com.obvador.app.client.presentation.cart.CustomCartPresenter
import com.obvador.app.client.presentation.cart.CustomCartPresenterImpl
import com.obvador.app.client.presentation.cart.CustomCartStateViewModel
import com.obvador.app.client.presentation.cart.CustomCartStateViewModelImpl
import com.obvador.app.client.presentation.cart.CustomCartViewModel
import com.obvador.app.client.presentation.cart.CustomCartViewModelImpl
import com.obvador.app.client.view.cart.promo.adapter.factory.PromoCodeAdapterFactory
import com.obvador.app.client.view.cart.promo.adapter.factory.PromoCodeAdapterFactoryImpl
import com.obvador.app.client.view.cart.promo.adapter.factory.PromoCodeViewHolderFactory
import com.obvador.app.client.view.cart.promo.adapter.factory.PromoCodeViewHolderFactoryImpl
import com.obvador.app.client.view.cart.promo.viewmodel.PromoCodeViewModel
import com.obvador.app.client.view.cart.promo.viewmodel.PromoCodeViewModelImpl
import com.obvador.app.client.view.mapper.CartPromoUiMapper
import com.obvador.app.platform.domain.interactor.countryconfig.GetCountryConfigInteractor
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.viewModelParameters
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartItem
import com.obvador.platform.component.checkout.data.di.cartItemFieldsMapperName
import com.obvador.platform.component.checkout.data.di.cartItemMapperName
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.core.ui.findComponentActivity
import com.obvador.platform.core.ui.findFragment
import com.obvador.platform.view.checkout.cart.adapter.factory.CartItemAdapterFactory
import com.obvador.platform.view.checkout.cart.navigator.CartNavigator
import com.obvador.platform.view.checkout.cart.viewmodel.CartStateViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.CartUiStateProvider
import com.obvador.app.client.presentation.cart.CartViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.CartViewModelDelegate
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

/**
 * Qualifier shared by the ship-it message mapper registration and the presenter's lookup, so both
 * sides use the same fully qualified class name.
 */
val mapperClassName: String = HotTopicCartShipItMessageMapper::class.java.name

/**
 * Apart from the single API and the viewModel definition, every entry is a factory, so each get
 * builds a new object.
 */
val cartModule = module {
    // Callers must supply a Context through parametersOf; it scopes both the navigator and the
    // state view model lookup.
    factory<CartItemAdapterFactory> { (context: Context) ->
        val cartNavigator = get<CartNavigator> { parametersOf(context) }
        // The state view model of the hosting fragment, else of the activity, else one from the root scope.
        val customCartStateViewModel = try {
            // A null fragment makes the non-null assertion throw, and the catch below treats that
            // like any other failure by moving on to the activity.
            val fragment = context.findFragment()!!
            val viewModelClass = CustomCartStateViewModel::class
            // ViewModelProvider returns the instance already in the fragment's store if one exists
            // and only calls the Koin factory on first use, which is what lets several definitions
            // share it.
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, viewModelParameters(context, null)),
                fragment.defaultViewModelCreationExtras
            ).get(viewModelClass.java)
        } catch (exception: Exception) {
            try {
                // Any exception here, including one from building the provider, drops to the
                // global container below.
                val activity = context.findComponentActivity()
                val viewModelClass = CustomCartStateViewModel::class
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, viewModelParameters(activity, null)),
                    activity.defaultViewModelCreationExtras
                ).get(viewModelClass.java)
            } catch (exception: Exception) {
                // This instance is not held by any ViewModelStore, so it is not tied to a fragment
                // or activity lifecycle.
                KoinJavaComponent.getKoin().get<CustomCartStateViewModel>(null, viewModelParameters(context, null))
            }
        }
        // The method references bind to the navigator and state view model resolved above, fixing
        // them for the adapter factory's whole life.
        CustomCartItemAdapterFactory(
            cartNavigator::goToProductDetailPage,
            customCartStateViewModel::moveToWishlist
        )
    }

    factory<CustomCartPresenter> { (context: Context) ->
        val cartViewModel = get<CartViewModel>(named("Platform" + CartViewModel::class.java.name)) {
            parametersOf(context)
        }
        val cartUiStateProvider = get<CartUiStateProvider>()
        // The cart view model of the hosting fragment, else of the activity, else one from the root scope.
        val cartViewModelForStore = try {
            val fragment = context.findFragment()!!
            val viewModelClass = CustomCartViewModel::class
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, viewModelParameters(context, null)),
                fragment.defaultViewModelCreationExtras
            ).get(viewModelClass.java)
        } catch (exception: Exception) {
            try {
                val activity = context.findComponentActivity()
                val viewModelClass = CustomCartViewModel::class
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, viewModelParameters(activity, null)),
                    activity.defaultViewModelCreationExtras
                ).get(viewModelClass.java)
            } catch (exception: Exception) {
                KoinJavaComponent.getKoin().get<CustomCartViewModel>(null, viewModelParameters(context, null))
            }
        }
        // The cart store comes from the custom cart view model, so the presenter and that view
        // model work on the same store whenever a store lookup succeeded.
        val cartStore = cartViewModelForStore.cartStore
        val getCountryConfigInteractor = get<GetCountryConfigInteractor>()
        // Repeats the lookup above; with a fragment or activity store it yields the same instance,
        // but in the global fallback the factory registration builds a new one, so store and state
        // view model then come from different instances.
        val cartViewModelForState = try {
            val fragment = context.findFragment()!!
            val viewModelClass = CustomCartViewModel::class
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, viewModelParameters(context, null)),
                fragment.defaultViewModelCreationExtras
            ).get(viewModelClass.java)
        } catch (exception: Exception) {
            try {
                val activity = context.findComponentActivity()
                val viewModelClass = CustomCartViewModel::class
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, viewModelParameters(activity, null)),
                    activity.defaultViewModelCreationExtras
                ).get(viewModelClass.java)
            } catch (exception: Exception) {
                KoinJavaComponent.getKoin().get<CustomCartViewModel>(null, viewModelParameters(context, null))
            }
        }
        // The cast assumes the state view model held by the custom cart view model is the custom
        // implementation; any other type throws ClassCastException while the presenter is being
        // built.
        val customCartStateViewModel = cartViewModelForState.cartStateViewModel as CustomCartStateViewModel
        // The named argument is the ship-it message mapper registered under mapperClassName; the
        // remaining unnamed arguments are resolved by type.
        CustomCartPresenterImpl(
            cartViewModel,
            cartUiStateProvider,
            cartStore,
            getCountryConfigInteractor,
            customCartStateViewModel,
            get(named(mapperClassName)),
            get(),
            get()
        )
    }

    // Kept in a variable so that one lambda backs both registrations below and they always build
    // the view model the same way.
    val customCartViewModelDefinition: Definition<CustomCartViewModel> = { (context: Context) ->
        val cartViewModelDelegate = get<CartViewModelDelegate>()
        val customCartConfig = get<CustomCartConfig>()
        // The state view model of the hosting fragment, else of the activity, else one from the root scope.
        val customCartStateViewModel = try {
            // Same fragment, activity, then global fallback as in the adapter factory, so the view
            // model and the adapter factory share one state view model when a store is found.
            val fragment = context.findFragment()!!
            val viewModelClass = CustomCartStateViewModel::class
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, viewModelParameters(context, null)),
                fragment.defaultViewModelCreationExtras
            ).get(viewModelClass.java)
        } catch (exception: Exception) {
            try {
                val activity = context.findComponentActivity()
                val viewModelClass = CustomCartStateViewModel::class
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, viewModelParameters(activity, null)),
                    activity.defaultViewModelCreationExtras
                ).get(viewModelClass.java)
            } catch (exception: Exception) {
                KoinJavaComponent.getKoin().get<CustomCartStateViewModel>(null, viewModelParameters(context, null))
            }
        }
        CustomCartViewModelImpl(
            cartViewModelDelegate,
            customCartConfig,
            customCartStateViewModel,
            get(),
            get(),
            getAppScope().get(),
            get(named("domainToUiCartItemListMapperName")),
            get(named("domainToUiCartItemMapperName"))
        )
    }
    // Registered both unnamed and under the "Platform" name the platform screens look up.
    factory(definition = customCartViewModelDefinition)
    // Platform code resolving by this name therefore receives the custom implementation.
    factory(named("Platform" + CustomCartViewModel::class.java.name), customCartViewModelDefinition)

    // Built fresh on each request from whatever single dependency is registered for its
    // constructor.
    factory<CustomCartConfig> { CustomCartConfigImpl(get()) }

    // Uses the application context from androidContext, not the screen's Context, so the mapper
    // does not hold onto an activity.
    factory<Mapper<SpannableStringBuilder, HotTopicCartItemCustomData>>(named(mapperClassName)) {
        HotTopicCartShipItMessageMapper(androidContext())
    }

    // The qualifier string must match the name used wherever this mapper is requested.
    factory<Mapper<HotTopicCartCustomData, Map<String, Any>>>(named("CartCustomMapToAnyMapperName")) {
        HotTopicCartCustomDataMapper(get())
    }

    // Also requested by name by the network cart item mapper further down, so renaming it here
    // means renaming it there.
    factory<Mapper<HotTopicCartItemCustomData, Map<String, Any>>>(named("CartItemCustomMapToAnyMapper")) {
        HotTopicCartItemCustomDataMapper(get(), get())
    }

    // Unqualified registration; its only dependency is the mapper registered under
    // "VariantCustomMapToAnyMapper".
    factory { VariantCustomDataMapper(get(named("VariantCustomMapToAnyMapper"))) }

    // Wraps the platform CartStateViewModel, which is resolved from the global container by its
    // "Platform" name with the same Context parameters.
    viewModel<CustomCartStateViewModel> { (context: Context) ->
        val cartStateViewModel = KoinJavaComponent.getKoin().get<CartStateViewModel>(
            named("Platform" + CartStateViewModel::class.java.name),
            viewModelParameters(context, null)
        )
        // All arguments but the wrapped state view model and the one named mapper are matched by
        // type, so their order must follow the constructor.
        CustomCartStateViewModelImpl(
            cartStateViewModel,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(named("domainToUiCartItemMapperName")),
            get(),
            get(),
            get()
        )
    }

    // Both collaborators are resolved by type on each request.
    factory<ApplyPromoCodeInteractor> { ApplyPromoCodeInteractorImpl(get(), get()) }

    factory<RemovePromoCodeInteractor> { RemovePromoCodeInteractorImpl(get(), get()) }

    // Single, so Retrofit creates the API proxy once; a Retrofit instance must be registered
    // somewhere in the graph.
    single<HotTopicPromoCodeApi> { get<Retrofit>().create(HotTopicPromoCodeApi::class.java) }

    // Sits on the single API above, and a new service is built on each request.
    factory<PromoCodeApiService> { PromoCodeApiServiceImpl(get(), get()) }

    factory<PromoCodeRequestBuilder> { PromoCodeRequestBuilderImpl() }

    // Gets a new service through the factory above on each resolution.
    factory<PromoCodeRepository> { PromoCodeRepositoryImpl(get(), get()) }

    factory<PromoCodeAdapterFactory> { PromoCodeAdapterFactoryImpl(get()) }

    factory<PromoCodeViewHolderFactory> { PromoCodeViewHolderFactoryImpl() }

    // A plain factory, not a viewModel definition, so each get returns a new instance that is kept
    // in no ViewModelStore.
    factory<PromoCodeViewModel> { PromoCodeViewModelImpl(get()) }

    factory { CartPromoUiMapper() }

    // Registered under the platform's cart item mapper name, so platform checkout code resolving
    // that name receives this mapper, which combines the field mapper, the promotion list mapper
    // and the custom-data mapper defined above.
    factory<Mapper<CartItem, NetworkCartItem>>(named(cartItemMapperName)) {
        NetworkToDomainCartItemMapper(
            get(named(cartItemFieldsMapperName)),
            get(named("ListNetworkToDomainPromotionMapperName")),
            get(named("CartItemCustomMapToAnyMapper"))
        )
    }
}

/**
 * The cart module under the name the application's module list calls.
 */
object CartModule {
    /**
     * Returns the same module instance on every call; it is not rebuilt.
     */
    fun getCartModule(): Module = cartModule
}
