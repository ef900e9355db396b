/*
 * Registers Koin definitions for the add-to-cart request-details view models and the add-to-cart
 * button contracts, each under an unqualified name and under a "Platform"-prefixed named
 * qualifier. The request-details view model definitions need a Context parameter. They forward it
 * to the form view model and use it to find a hosting activity. The main view model is taken from
 * that activity's ViewModelStore so that it is shared, or is resolved from the root scope when
 * that fails. The main view model and button definitions read no parameters; the unqualified
 * buttons are singletons, while the named ones are rebuilt on each request.
 */
package com.obvador.platform.view.product.addtocart.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetail
import com.obvador.platform.component.product.selection.domain.interactor.CreateCurrentSelection
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.view.formselection.addtocart.viewmodel.AddToCartFormViewModel
import com.obvador.platform.view.product.addtocart.ui.AddToCartIconButtonContract
import com.obvador.platform.view.product.addtocart.ui.AddToCartRequestDetailsButtonContract
import com.obvador.platform.view.product.addtocart.ui.PoqAddToCartIconButton
import com.obvador.platform.view.product.addtocart.ui.PoqAddToCartRequestDetailsButton
import com.obvador.platform.view.product.addtocart.viewmodel.AddToCartRequestDetailsViewModel
import com.obvador.platform.view.product.addtocart.viewmodel.MainAddToCartRequestDetailsViewModel
import com.obvador.platform.view.product.addtocart.viewmodel.PoqAddToCartRequestDetailsViewModel
import com.obvador.platform.view.product.addtocart.viewmodel.PoqMainAddToCartRequestDetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/**
 * Platform module that contains the add-to-cart dependency instances.
 */
val addToCartModule = org.koin.dsl.module {

    // Callers must pass a Context as the first Koin parameter; each resolution builds a new
    // PoqAddToCartRequestDetailsViewModel.
    factory<AddToCartRequestDetailsViewModel> { (context: Context) ->
        val createCurrentSelection: CreateCurrentSelection = get()
        // Forwards the same context so the form view model's own definition receives it.
        val addToCartFormViewModel: AddToCartFormViewModel = get { parametersOf(context) }
        // Shares the main view model with the hosting activity, falling back to the root Koin scope
        val mainViewModel = try {
            // Any exception in this block, from finding the activity through the cast below,
            // switches to the root-scope lookup.
            val activity = context.getFragmentActivity2()
            val viewModelClass = MainAddToCartRequestDetailsViewModel::class
            val parameters = activity.toKoinParameters(null)
            // The factory is consulted only when the activity's store lacks an instance of this
            // class.
            val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters)
            // The store is keyed by class, so every view model created here for one activity gets
            // the same main instance until that activity's store is cleared.
            ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
                .get(viewModelClass.java as Class<ViewModel>) as MainAddToCartRequestDetailsViewModel
        } catch (exception: Exception) {
            // Resolves the unqualified factory below, so this path yields a new, unshared instance
            // per call; that definition reads no parameters.
            KoinJavaComponent.getKoin().scopeRegistry.rootScope.get<MainAddToCartRequestDetailsViewModel>(
                MainAddToCartRequestDetailsViewModel::class,
                null,
                context.toKoinParameters(null)
            )
        }

        PoqAddToCartRequestDetailsViewModel(
            createCurrentSelection = createCurrentSelection,
            addToCartViewModel = addToCartFormViewModel,
            mainAddToCartRequestDetailsViewModel = mainViewModel
        )
    }
    // Same construction as the unqualified definition, reached only when a caller asks for this
    // named qualifier; its fallback still resolves the unqualified main view model.
    factory<AddToCartRequestDetailsViewModel>(
        named("Platform" + AddToCartRequestDetailsViewModel::class.java.name),
        definition = { (context: Context) ->
            val createCurrentSelection: CreateCurrentSelection = get()
            val addToCartFormViewModel: AddToCartFormViewModel = get { parametersOf(context) }
            val mainViewModel = try {
                val activity = context.getFragmentActivity2()
                val viewModelClass = MainAddToCartRequestDetailsViewModel::class
                val parameters = activity.toKoinParameters(null)
                val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters)
                ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
                    .get(viewModelClass.java as Class<ViewModel>) as MainAddToCartRequestDetailsViewModel
            } catch (exception: Exception) {
                KoinJavaComponent.getKoin().scopeRegistry.rootScope.get<MainAddToCartRequestDetailsViewModel>(
                    MainAddToCartRequestDetailsViewModel::class,
                    null,
                    context.toKoinParameters(null)
                )
            }

            PoqAddToCartRequestDetailsViewModel(
                createCurrentSelection = createCurrentSelection,
                addToCartViewModel = addToCartFormViewModel,
                mainAddToCartRequestDetailsViewModel = mainViewModel
            )
        }
    )
    // A factory, so sharing comes only from the activity store above, not from Koin.
    factory<MainAddToCartRequestDetailsViewModel> {
        PoqMainAddToCartRequestDetailsViewModel(
            getProductDetail = get<GetProductDetail>()
        )
    }
    factory<MainAddToCartRequestDetailsViewModel>(
        named("Platform" + MainAddToCartRequestDetailsViewModel::class.java.name),
        definition = {
            PoqMainAddToCartRequestDetailsViewModel(
                getProductDetail = get<GetProductDetail>()
            )
        }
    )

    // Unqualified contracts are singletons for the whole Koin container, whereas the named variant
    // beside each is a factory that builds a new button per resolution.
    single<AddToCartRequestDetailsButtonContract> { PoqAddToCartRequestDetailsButton() }
    factory<AddToCartRequestDetailsButtonContract>(
        named("Platform" + AddToCartRequestDetailsButtonContract::class.java.name),
        definition = { PoqAddToCartRequestDetailsButton() }
    )
    single<AddToCartIconButtonContract> { PoqAddToCartIconButton() }
    factory<AddToCartIconButtonContract>(
        named("Platform" + AddToCartIconButtonContract::class.java.name),
        definition = { PoqAddToCartIconButton() }
    )
}
