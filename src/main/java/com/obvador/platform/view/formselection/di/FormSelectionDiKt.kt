/*
 * Registers the form-selection screen's dependencies in one Koin module, through poqFactory and
 * poqViewModel. Three picker kinds (list text, grid, image) each get an adapter, a view-holder
 * factory and a layout id under string qualifiers, plus a layout manager for each kind. Each
 * adapter definition takes an add-to-cart callback and passes it on with parametersOf to the
 * factory of the same kind. The layout manager definitions read a Context parameter. The rest
 * registers mappers, resolvers and view models by type, without qualifiers.
 */
package com.obvador.platform.view.formselection.di

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqViewModel
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.formselection.DefaultVariantResolver
import com.obvador.platform.view.formselection.FormSelectionIds
import com.obvador.platform.view.formselection.VariantResolver
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModelImpl
import com.obvador.platform.view.formselection.form.mapper.DomainToUiFormWithStockMapper
import com.obvador.platform.view.formselection.form.mapper.DomainToUiFormWithStockMapperImpl
import com.obvador.platform.view.formselection.form.mapper.DomainToUiListFormWithStockMapper
import com.obvador.platform.view.formselection.form.mapper.DomainToUiListFormWithStockMapperImpl
import com.obvador.platform.view.formselection.form.mapper.DomainToUiListOfFormListsMapper
import com.obvador.platform.view.formselection.form.mapper.DomainToUiListOfFormListsMapperImpl
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerAdapter
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerListAdapter
import com.obvador.platform.view.formselection.form.picker.factory.KoinPickerViewModelProvider
import com.obvador.platform.view.formselection.form.picker.factory.PickerAdapterFactory
import com.obvador.platform.view.formselection.form.picker.factory.PickerViewModelProvider
import com.obvador.platform.view.formselection.form.picker.view.gridtext.dependencyprovider.GridPickerDependencyProvider
import com.obvador.platform.view.formselection.form.picker.view.listtext.dependencyprovider.FormPickerDependencyProvider
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModelImpl
import com.obvador.platform.view.formselection.form.viewmodel.FormSelectionViewModel
import com.obvador.platform.view.formselection.form.viewmodel.FormSelectionViewModelImpl
import com.obvador.platform.view.formselection.stock.StockStatusPresenter
import com.obvador.platform.view.formselection.stock.StockStatusSource
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel
import org.koin.dsl.module
import com.obvador.platform.view.formselection.addtocart.mapper.AnalyticsEventMapping
import com.obvador.platform.view.formselection.addtocart.mapper.CartItemMapping
import com.obvador.platform.view.formselection.addtocart.viewmodel.AddToCartFormViewModel
import com.obvador.platform.view.formselection.form.picker.view.image.ui.SmallImageComposable

// Qualifier names: picker kind followed by the adapter or factory class name
val imageAdapterTag: String = "FormPickerImage ${FormPickerAdapter::class.java.name}"

/**
 * The adapter and factory tags of a kind share a prefix, and each adapter looks up its factory by
 * that kind's factory tag, so renaming one side only fails at runtime, when the adapter is
 * resolved.
 */
val imageFactoryTag: String = "FormPickerImage ${PickerAdapterFactory::class.java.name}"

val gridAdapterTag: String = "FormPickerGrid ${FormPickerAdapter::class.java.name}"

val gridFactoryTag: String = "FormPickerGrid ${PickerAdapterFactory::class.java.name}"

val listTextAdapterTag: String = "FormPickerListText ${FormPickerAdapter::class.java.name}"

val listTextFactoryTag: String = "FormPickerListText ${PickerAdapterFactory::class.java.name}"

/**
 * Qualifier strings here must match character for character between a definition and every get
 * that reads it, since Koin matches named qualifiers by exact string.
 */
val formSelectionViewModelModule = module {
    // Read by the grid adapter definition below through the same literal "FormPickerGrid
    // LayoutName".
    poqFactory<Int>(named("FormPickerGrid LayoutName")) { FormSelectionIds.gridPickerLayout }
    // The caller must pass the Context as the first parameter, for example parametersOf(context),
    // since the lambda takes it by destructuring; a fresh manager with row flex direction is built
    // for each request.
    poqFactory<RecyclerView.LayoutManager>(named("FormPickerGrid LayoutManager")) { (context: Context) ->
        FlexboxLayoutManager(context).apply { flexDirection = FlexDirection.ROW }
    }

    // The callback passed when requesting this adapter is forwarded unchanged to the list-text
    // factory. The result is typed FormPickerListAdapter<Any?, *> for all three kinds, so callers
    // tell them apart only by qualifier.
    poqFactory<FormPickerListAdapter<Any?, *>>(named(listTextAdapterTag)) { (addToCartClick: (Form) -> Unit) ->
        FormPickerAdapter(
            formPickerImageViewHolderFactory = get<PickerAdapterFactory>(qualifier = named(listTextFactoryTag)) { parametersOf(addToCartClick) },
            layoutAlias = get<Int>(named("FormPickerListText LayoutName"))
        ) as FormPickerListAdapter<Any?, *>
    }
    // Needs the add-to-cart callback as its first parameter, which the list-text adapter supplies;
    // a direct request must supply it too.
    poqFactory<PickerAdapterFactory>(named(listTextFactoryTag)) { (addToCartClick: (Form) -> Unit) ->
        FormPickerDependencyProvider(addToCartClick)
    }
    // Layout id read by the list-text adapter definition above.
    poqFactory<Int>(named("FormPickerListText LayoutName")) { FormSelectionIds.listTextPickerLayout }
    // Built from the Context parameter; LinearLayoutManager(context) lays items out vertically by
    // default.
    poqFactory<RecyclerView.LayoutManager>(named("FormPickerListText LayoutManager")) { (context: Context) ->
        LinearLayoutManager(context)
    }

    poqFactory<DomainToUiFormWithStockMapper> { DomainToUiFormWithStockMapperImpl() }
    // The unnamed first argument and areSamePricing are resolved by their constructor parameter
    // types, so each needs exactly one unqualified definition in a loaded module.
    poqFactory<DomainToUiListFormWithStockMapper> {
        DomainToUiListFormWithStockMapperImpl(
            get(),
            areSamePricing = get()
        )
    }
    // getSelectedForm is not registered here and must come from another loaded module.
    poqFactory<DomainToUiListOfFormListsMapper> {
        DomainToUiListOfFormListsMapperImpl(
            domainToUiListFormWithStockMapper = get(),
            getSelectedForm = get()
        )
    }
    poqFactory<FormPickerViewModel> { FormPickerViewModelImpl(stockTypeViewModel = get()) }
    poqFactory<FormListViewModel>(definition = StockPickerViewModelDefinition)
    poqFactory<VariantResolver> { DefaultVariantResolver() }
    poqFactory<PickerViewModelProvider> { KoinPickerViewModelProvider() }
    poqFactory<StockStatusSource> { StockStatusPresenter() }
    // The mapper argument is resolved by its declared type, again without a qualifier.
    poqFactory<FormSelectionViewModel> { FormSelectionViewModelImpl(domainToUiListOfListFormWithStockMapper = get()) }
    // Registered through poqViewModel rather than poqFactory, unlike the other definitions here;
    // its interactor and tracker come from other modules.
    poqViewModel<MainAddToCartViewModel> {
        MainAddToCartViewModelImpl(
            addToCartInteractor = get(),
            cartTracker = get()
        )
    }

    // Same pattern as the list-text adapter, but wired to the grid factory tag and the grid layout
    // id registered above.
    poqFactory<FormPickerListAdapter<Any?, *>>(named(gridAdapterTag)) { (addToCartClick: (Form) -> Unit) ->
        FormPickerAdapter(
            formPickerImageViewHolderFactory = get<PickerAdapterFactory>(qualifier = named(gridFactoryTag)) { parametersOf(addToCartClick) },
            layoutAlias = get<Int>(named("FormPickerGrid LayoutName"))
        ) as FormPickerListAdapter<Any?, *>
    }
    // Receives the callback forwarded by the grid adapter, like the list-text factory.
    poqFactory<PickerAdapterFactory>(named(gridFactoryTag)) { (addToCartClick: (Form) -> Unit) ->
        GridPickerDependencyProvider(addToCartClick)
    }

    // Resolves its factory and layout id from the image-kind definitions registered just below,
    // under matching qualifiers.
    poqFactory<FormPickerListAdapter<Any?, *>>(named(imageAdapterTag)) { (addToCartClick: (Form) -> Unit) ->
        FormPickerAdapter(
            formPickerImageViewHolderFactory = get<PickerAdapterFactory>(qualifier = named(imageFactoryTag)) { parametersOf(addToCartClick) },
            layoutAlias = get<Int>(named("FormPickerImage LayoutName"))
        ) as FormPickerListAdapter<Any?, *>
    }
    // The image kind uses named definition objects instead of inline lambdas; the adapter above
    // depends on this factory and the layout name registered next.
    poqFactory<PickerAdapterFactory>(named(imageFactoryTag), PickerFactoryDefinition)
    poqFactory<Int>(named("FormPickerImage LayoutName"), LayoutNameDefinition)
    poqFactory<RecyclerView.LayoutManager>(named("FormPickerImage LayoutManager"), LinearLayoutManagerDefinition)
    poqFactory<SmallImageComposable>(definition = ImagePickerUiDefinition)
    // These four unqualified registrations each bind one type, so registering the same type again
    // without a qualifier would clash with them.
    poqFactory<AnalyticsEventMapping>(definition = CountryConfigMapperDefinition)
    poqFactory<AddToCartFormViewModel>(definition = AddToCartViewModelDefinition)
    poqFactory<CartItemMapping>(definition = AddToCartMapperDefinition)
}
