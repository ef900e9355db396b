/*
 * Registers Koin factories for the form picker and add-to-cart flow: view models, a grid layout
 * manager, the picker adapter and its layout id. Factories that take a Context expect it as an
 * injection parameter. AddToCartViewModel and FormPickerInteractor each look up the
 * MainAddToCartViewModel kept in the hosting activity's ViewModelStore, so both see one instance
 * per activity. The adapter factory needs a selection callback and reads its layout id from a
 * named Int factory in this same module.
 */
package com.obvador.app.client.di.modules.formselection

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.di.modules.bopisStoresScope
import com.obvador.app.client.domain.FavoriteStoreProvider
import com.obvador.app.client.domain.SelectionValidator
import com.obvador.app.client.domain.interactor.StoreSelectionObservable
import com.obvador.app.client.domain.interactor.StoreAvailabilityInteractor
import com.obvador.app.client.presentation.formselection.form.picker.viewmodel.FormPickerViewModel
import com.obvador.app.client.view.formselection.addtocart.viewmodel.AddToCartViewModel
import com.obvador.app.client.view.formselection.addtocart.viewmodel.DelegatingAddToCartViewModel
import com.obvador.app.client.view.product.detail.mapper.CartItemMapper
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.product.selection.domain.interactor.GetStockType
import com.obvador.platform.component.product.selection.domain.interactor.SelectForm
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.formselection.addtocart.mapper.AnalyticsEventMapping
import com.obvador.platform.view.formselection.addtocart.viewmodel.AddToCartFormViewModel
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel
import com.obvador.platform.view.formselection.di.gridFactoryTag
import com.obvador.platform.view.formselection.form.mapper.DomainToUiListFormWithStockMapper
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerAdapter
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerListAdapter
import com.obvador.platform.view.formselection.form.picker.factory.PickerAdapterFactory
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerInteractor
import com.obvador.platform.view.formselection.stock.StockStatusSource as StockProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/**
 * Qualifier for the grid picker adapter; resolvers must pass exactly this string to named().
 */
val formPickerTag: String = "Hot Topic FormPickerGrid ${FormPickerAdapter::class.java.name}"

object FormPickerModule {

    /**
     * Lets Java code reach the module through a static call on FormPickerModule.
     */
    @JvmStatic
    fun getFormPickerModule() = formPickerModule
}

val formPickerModule = module {
    // Resolves the MainAddToCartViewModel registered under the Platform-prefixed qualifier from
    // global Koin, passing the context as parameters. It then wraps that instance in
    // DelegatingAddToCartViewModel.
    factory<MainAddToCartViewModel> { (context: Context) ->
        DelegatingAddToCartViewModel(
            KoinJavaComponent.getKoin().get<MainAddToCartViewModel>(
                named("Platform${MainAddToCartViewModel::class.java.name}"),
                context.toKoinParameters(null)
            )
        )
    }

    factory<AddToCartViewModel> { (context: Context) ->
        val stockProvider = get<StockProvider>()
        // Shares the activity's MainAddToCartViewModel, or falls back to one from the root scope
        val viewModel = try {
            // Any exception while finding the activity or creating the view model skips to the
            // catch branch.
            val activity = getFragmentActivity(context)
            val viewModelClass = MainAddToCartViewModel::class as KClass<out ViewModel>
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val parameters = activity.toKoinParameters(null)
            val javaClass = viewModelClass.java
            // ViewModelProvider keys stored view models by class. A second lookup on the same
            // activity therefore returns the stored instance instead of building another through
            // KoinViewModelFactory.
            ViewModelProvider(
                viewModelStore,
                KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters),
                creationExtras
            ).get(javaClass) as MainAddToCartViewModel
        } catch (exception: Exception) {
            // This instance is resolved from global Koin with the context as parameter, so it is
            // not held in any activity's ViewModelStore.
            KoinJavaComponent.getKoin().get<MainAddToCartViewModel>(null, context.toKoinParameters(null))
        }

        AddToCartViewModel(
            stockProvider = stockProvider,
            viewModel = viewModel,
            getStockType = get<GetStockType>(),
            analyticsEventMapping = get<AnalyticsEventMapping>(),
            favoriteStoreProvider = get<FavoriteStoreProvider>(),
            storeAvailabilityInteractor = get<StoreAvailabilityInteractor>(),
            cartItemMapper = get<CartItemMapper>(),
            storeSelectionObservable = bopisStoresScope.get<StoreSelectionObservable>(),
            selectionValidator = get<SelectionValidator>()
        )
    } bind AddToCartFormViewModel::class

    // Parameters are destructured by position, so callers must pass the context first and the
    // column count second.
    factory<RecyclerView.LayoutManager>(named("AmountPickerGrid LayoutManager")) { (context: Context, columns: Int) ->
        GridLayoutManager(context, columns)
    }

    // The caller's selection callback is forwarded as a parameter to the grid
    // PickerAdapterFactory, which builds the item view holders. The result is cast to
    // FormPickerListAdapter<Any, *> without a check.
    factory<FormPickerListAdapter<Any, *>>(named(formPickerTag)) { (onFormSelected: (Form) -> Unit) ->
        FormPickerAdapter(
            formPickerImageViewHolderFactory = get<PickerAdapterFactory>(named(gridFactoryTag)) { parametersOf(onFormSelected) },
            layoutAlias = get<Int>(named("Hot Topic FormPickerGrid LayoutName"))
        ) as FormPickerListAdapter<Any, *>
    }

    // Supplies the layout id the adapter factory above resolves under this same qualifier string;
    // the two strings must match.
    factory(named("Hot Topic FormPickerGrid LayoutName")) { R.layout.write_review_item_form_picker_grid }
    // Each injection gets a new SelectionValidator, both here and in AddToCartViewModel.
    factory { SelectionValidator() }
    // Takes a context parameter, but FormPickerViewModel is handed the Context resolved from the
    // container; the parameter is used only to find the activity.
    factory<FormPickerInteractor> { (context: Context) ->
        // Shares the activity's MainAddToCartViewModel, or falls back to one from the root scope
        val mainAddToCartViewModel = try {
            val activity = getFragmentActivity(context)
            val viewModelClass = MainAddToCartViewModel::class as KClass<out ViewModel>
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val parameters = activity.toKoinParameters(null)
            val javaClass = viewModelClass.java
            ViewModelProvider(
                viewModelStore,
                KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters),
                creationExtras
            ).get(javaClass) as MainAddToCartViewModel
        } catch (exception: Exception) {
            // Same fallback as in the AddToCartViewModel factory: an instance outside the activity
            // store.
            KoinJavaComponent.getKoin().get<MainAddToCartViewModel>(null, context.toKoinParameters(null))
        }

        FormPickerViewModel(
            mainAddToCartViewModel = mainAddToCartViewModel,
            domainToUiListFormWithStockMapper = get<DomainToUiListFormWithStockMapper>(),
            processFormSelection = get<SelectForm>(),
            context = get<Context>()
        )
    }
}
