/*
 * Koin definitions for the product list and filter screens are registered in one module, and a few
 * private helpers find view models in the right owner. ProductModule supplies string qualifiers
 * that tell apart the Mapper bindings sharing an erased type. The filter part view models and
 * FiltersViewModel are built from a Context parameter. They look up a shared view model first,
 * either FiltersViewModel in the filters navigation graph's store or ProductListViewModel in the
 * activity's store, and fall back to the root Koin container when that lookup throws.
 */
package com.obvador.platform.view.product.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqViewModel
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.product.filters.adapter.BaseFilterAdapter
import com.obvador.platform.view.product.filters.adapter.MultiSelectionFilterAdapter
import com.obvador.platform.view.product.filters.adapter.factory.DefaultSwatchViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.DefaultUiFilterViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.SwatchViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.UiFilterViewHolderFactory
import com.obvador.platform.view.product.filters.mapper.DomainToUiFiltersMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFiltersMapperImpl
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterCustomMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterMapperImpl
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterMultiSelectionItemMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterMultiSelectionMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterPriceMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterToggleMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFiltersMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFiltersMapperImpl
import com.obvador.platform.view.product.filters.model.FilterItem
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.component.product.list.domain.model.FilterMultiSelectionItem
import com.obvador.platform.view.product.filters.adapter.BaseItemFilterAdapter
import com.obvador.platform.view.product.filters.adapter.BaseSelectionFilterAdapter
import com.obvador.platform.view.product.filters.adapter.factory.ChipViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.DetailedFilterViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.ItemViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.SectionViewHolderFactory
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterCustomMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMultiSelectionItemMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMultiSelectionMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterPriceMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterToggleMapper
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem
import com.obvador.platform.view.product.filters.store.FilterItemStore
import com.obvador.platform.view.product.filters.viewmodel.FiltersScreenViewModel
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionItemViewModel
import com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.store.FilterGroupStore
import com.obvador.platform.view.product.filters.store.FilterGroupStoreImpl
import com.obvador.platform.view.product.filters.viewmodel.FiltersViewModel
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModelImpl
import com.obvador.platform.view.product.filters.viewmodel.ProductFiltersViewModel
import com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModel
import com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModelImpl
import com.obvador.platform.view.product.filters.viewmodel.ToggleFilterViewModel
import com.obvador.platform.view.product.filters.viewmodel.ToggleFilterViewModelImpl
import com.obvador.platform.view.product.list.ProductListSettings
import com.obvador.platform.view.product.list.ProductListSettingsFactory
import com.obvador.platform.view.product.list.R
import com.obvador.platform.view.product.list.adapter.factory.DefaultNumberOfItemsViewHolderFactory
import com.obvador.platform.view.product.list.adapter.factory.NumberOfItemsViewHolderFactory
import com.obvador.platform.view.product.list.mapper.DomainListingToUiMapper
import com.obvador.platform.view.product.list.mapper.DomainToUiListingMapper
import com.obvador.platform.view.product.list.mapper.ListingToFavouriteItemMapper
import com.obvador.platform.view.product.list.mapper.ListingToProductCardMapper
import com.obvador.platform.view.product.list.model.ProductListItem
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.obvador.platform.view.product.list.adapter.factory.CustomViewHolderFactory
import com.obvador.platform.view.product.list.adapter.factory.ListingViewHolderFactory
import com.obvador.platform.view.product.list.adapter.factory.ProductListAdapterFactory
import com.obvador.platform.view.product.list.mapper.NumberOfItemsHeaderMapper
import com.obvador.platform.view.product.list.mapper.ListingToWishlistItemMapper
import com.obvador.platform.view.product.list.mapper.PagedListingMapper
import com.obvador.platform.view.product.list.mapper.ProductListRequestFactory
import com.obvador.platform.view.product.list.mapper.UiListingToProductDetailMapper
import com.obvador.platform.view.product.list.navigator.FormSelectionNavigator
import com.obvador.platform.view.product.list.viewmodel.ProductListViewState
import com.obvador.platform.view.product.list.viewmodel.SelectedFormStore
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/**
 * Each qualifier is a class's fully qualified name, so it is unique per class. The same constant
 * is used where a mapper is bound with named(...) and where it is fetched, which keeps both sides
 * matched. For example, filterPriceMapperName resolves to
 * "com.obvador.platform.view.product.filters.mapper.UiToDomainFilterPriceMapper".
 */
object ProductModule {
    val favouriteItemMapperName = ListingToFavouriteItemMapper::class.java.name
    val productCardMapperName = ListingToProductCardMapper::class.java.name
    /**
     * Keys both the single that builds the composite filter mapper and the lookup inside
     * UiToDomainFiltersMapperImpl, so these two must keep using this same constant.
     */
    val filterMapperName = UiToDomainFilterMapperImpl::class.java.name
    val filterPriceMapperName = UiToDomainFilterPriceMapper::class.java.name
    val filterToggleMapperName = UiToDomainFilterToggleMapper::class.java.name
    val filterMultiSelectionMapperName = UiToDomainFilterMultiSelectionMapper::class.java.name
    /**
     * Used by the multi-selection mapper binding and by the lookup that feeds that mapper its item
     * mapper.
     */
    val filterMultiSelectionItemMapperName =
        UiToDomainFilterMultiSelectionItemMapper::class.java.name
    val filterCustomMapperName = UiToDomainFilterCustomMapper::class.java.name
}

/**
 * Koin resolves each get() when an instance is created, not when it is declared, so a definition
 * may refer to bindings declared further down this module.
 */
val productListViewModelModule = org.koin.dsl.module {

    // The product list definitions, each built by its factory in this package.
    poqViewModel<ProductListViewModel>(definition = ProductListViewModelFactory)
    poqFactory<PagedListingMapper>(definition = ProductDataMapperFactory())
    poqFactory<ProductListRequestFactory>(definition = ProductListMapperFactory)
    poqFactory<SelectedFormStore>(definition = SelectedFormStoreFactory())
    poqFactory<NumberOfItemsHeaderMapper>(definition = ProductGridMapperFactory())
    poqFactory<ProductListAdapterFactory>(definition = ProductAdapterFactoryProvider())
    poqFactory<ListingViewHolderFactory>(definition = ProductAdapterItemFactory())
    poqFactory<CustomViewHolderFactory>(definition = ProductAdapterBuilderFactory())
    // The binding is keyed by this literal string, so any consumer must request the identical
    // qualifier or it will not find this GridLayoutManager.
    poqFactory<GridLayoutManager>(named("productListRecyclerViewAdapterName"), GridLayoutManagerFactory())
    poqFactory<ProductListViewState>(definition = ProductListViewStateDefinition)
    poqFactory<UiListingToProductDetailMapper>(definition = ProductGridConfigMapperFactory())
    poqFactory<FormSelectionNavigator>(definition = ProductListNavigatorFactory())
    poqFactory<ListingToWishlistItemMapper>(definition = ListingToWishlistItemMapperFactory())

    // Both constructor arguments are resolved by type with no qualifier, so each needs an unnamed
    // binding of its parameter type.
    poqFactory<DomainToUiListingMapper> { DomainListingToUiMapper(get(), get()) }

    // Koin keys bindings by class plus qualifier, and the Mapper generics are erased. The
    // qualifier is therefore what separates this Mapper from the other Mapper bindings in this
    // module, and an unqualified get() will not reach it.
    poqFactory<Mapper<FavouriteItem, ProductListItem.UiListing>>(
        named(ProductModule.favouriteItemMapperName),
    ) { ListingToFavouriteItemMapper(get()) }

    poqFactory<Mapper<ProductCard, ProductListItem.UiListing>>(named(ProductModule.productCardMapperName)) {
        // Only showMultipleImages and showFormPicker from the default settings reach the mapper.
        // Other ProductListSettings values are not used by this binding.
        ProductListSettingsFactory.defaultSettingsFactory().let {
            ListingToProductCardMapper(it.showMultipleImages, it.showFormPicker)
        }
    }

    poqFactory<NumberOfItemsViewHolderFactory> { DefaultNumberOfItemsViewHolderFactory() }

    poqFactory<FilterGroupStore> {
        FilterGroupStoreImpl()
    }
    poqFactory<DomainToUiFiltersMapper> {
        DomainToUiFiltersMapperImpl(get())
    }
    // Declared as a single, so the four named sub-mappers are resolved once, when this instance is
    // first created. The instance is then held for later lookups. The four qualifiers must match
    // the named bindings at the end of the module.
    single<Mapper<FilterOption, FilterItem>>(named(ProductModule.filterMapperName)) {
        UiToDomainFilterMapperImpl(
            uiToDomainFilterToggleMapper = get(named(ProductModule.filterToggleMapperName)),
            uiToDomainFilterMultiSelectionMapper = get(named(ProductModule.filterMultiSelectionMapperName)),
            uiToDomainFilterPriceMapper = get(named(ProductModule.filterPriceMapperName)),
            uiToDomainFilterCustomMapper = get(named(ProductModule.filterCustomMapperName)),
        )
    }
    // Also a single, depending on the composite mapper through filterMapperName, so both resolve
    // to one shared pair of instances.
    single<UiToDomainFiltersMapper> {
        UiToDomainFiltersMapperImpl(
            uiToDomainFilterMapper = get(named(ProductModule.filterMapperName)),
        )
    }
    poqFactory<SwatchViewHolderFactory> {
        DefaultSwatchViewHolderFactory()
    }
    poqFactory<UiFilterViewHolderFactory> {
        DefaultUiFilterViewHolderFactory()
    }
    // Registered under the BaseFilterAdapter<Any, *> key. A consumer must request exactly that
    // type to get the multi-selection adapter.
    poqFactory<BaseFilterAdapter<Any, *>> {
        MultiSelectionFilterAdapter(get()) as BaseFilterAdapter<Any, *>
    }
    // Try the nav-graph-scoped FiltersViewModel first so this view model edits the same
    // filtersStore as the filters screen. Any exception, such as no nav host child fragment or the
    // filters graph not being on the back stack, falls back to a Koin lookup, which may return a
    // store that is not shared.
    poqFactory<MultiSelectionViewModel> { (context: Context) ->
        val viewModel: FiltersViewModel = try {
            // The definition destructures a Context from its parameters, so callers must pass one
            // or creation fails before this lookup runs.
            createActivityViewModelProvider<FiltersViewModel>(context)
        } catch (e: Exception) {
            getKoinViewModel(context)
        }
        // Only filtersStore is taken from the FiltersViewModel; the view model instance itself is
        // not kept by the new object.
        MultiSelectionViewModelImpl(viewModel.filtersStore)
    }

    poqFactory<ToggleFilterViewModel> { (context: Context) ->
        val viewModel: FiltersViewModel = try {
            // Same lookup order as the multi-selection definition; a change to how the shared
            // FiltersViewModel is found must be made in all three definitions.
            createActivityViewModelProvider<FiltersViewModel>(context)
        } catch (e: Exception) {
            getKoinViewModel(context)
        }
        ToggleFilterViewModelImpl(viewModel.filtersStore)
    }

    poqFactory<SelectionChipViewModel> { (context: Context) ->
        val viewModel: FiltersViewModel = try {
            // Repeats the nav-graph-first, Koin-second lookup so chip selections go to the same
            // filtersStore as toggles and multi-selections when the graph is available.
            createActivityViewModelProvider<FiltersViewModel>(context)
        } catch (e: Exception) {
            getKoinViewModel(context)
        }
        SelectionChipViewModelImpl(viewModel.filtersStore)
    }

    // Built with a Context parameter. That context is also the route by which the nested helpers
    // find the activity and its ProductListViewModel.
    poqViewModel<FiltersViewModel> { (context: Context) ->
        val productListViewModel: ProductListViewModel =
            try {
                // The activity's store is keyed by the class name, so this returns the
                // ProductListViewModel already held by the activity. A new one is created only
                // when that key is absent.
                createActivityViewModel<ProductListViewModel>(context)
            } catch (e: Exception) {
                // Reached on any exception from the activity lookup, for example when the context
                // does not lead to an activity. The Koin instance obtained here is not held in any
                // ViewModelStore by this code.
                getKoinViewModel(context)
            }

        // The unqualified get() for getSelectedFilters does not match the named single above;
        // it resolves whatever unnamed binding of the parameter's type exists.
        ProductFiltersViewModel(
            filtersStore = get(),
            domainToUiFilterListMapper = get(),
            getSelectedFilters = get(),
            productListTracker = get(),
            productListViewModel = productListViewModel,
        )
    }

    // The filter screens' parts, each built by its definition in this package.
    poqFactory<BaseSelectionFilterAdapter<Any, *>>(definition = MixedFilterAdapterFactory())
    // Each definition object below is passed in whole, so its own code decides the scope
    // parameters it reads.
    poqFactory<ItemViewHolderFactory>(definition = FilterAdapterItemFactory())
    poqFactory<SectionViewHolderFactory>(definition = SectionViewHolderFactoryDefinition)
    poqFactory<DetailedFilterViewHolderFactory>(definition = ParameterizedFilterFactoryDefinition)
    // Keyed by a literal qualifier string that the filter item list must request unchanged.
    poqFactory<RecyclerView.LayoutManager>(named("uiFilterMultiSelectionItemLayoutManager"), FlexboxLayoutManagerFactory)
    poqFactory<PriceRangeViewModel>(definition = FilterSummaryViewModelFactory)
    poqFactory<DomainToUiFilterMapper>(definition = FilterDataMapperFactory)
    poqFactory<DomainToUiFilterPriceMapper>(definition = FilterListMapperFactory)
    poqFactory<DomainToUiFilterToggleMapper>(definition = FilterSelectionMapperFactory)
    poqFactory<DomainToUiFilterMultiSelectionMapper>(definition = FilterValueMapperFactory)
    poqFactory<DomainToUiFilterMultiSelectionItemMapper>(definition = FilterItemSourceFactory)
    poqFactory<DomainToUiFilterCustomMapper>(definition = FilterCategoryMapperFactory)
    // The named bindings in this group are the ones the composite filter single resolves through
    // ProductModule constants. Renaming a constant or dropping a binding breaks that single at its
    // first creation.
    poqFactory<Mapper<FilterOption.PriceFilterOption, FilterItem.Price>>(named(ProductModule.filterPriceMapperName), FilterItemMapperFactory())
    poqFactory<Mapper<FilterOption.ToggleFilterOption, FilterItem.Toggle>>(named(ProductModule.filterToggleMapperName), FilterSwitchMapperFactory())
    poqFactory<Mapper<FilterOption.CustomFilterOption, FilterItem.Custom>>(named(ProductModule.filterCustomMapperName), FilterRangeMapperFactory())
    // Provides the item mapper that the multi-selection mapper below fetches by the same
    // qualifier.
    poqFactory<Mapper<FilterMultiSelectionItem, UiFilterMultiSelectionItem>>(named(ProductModule.filterMultiSelectionItemMapperName), FilterSelectMapperFactory())
    // Depends on the item-mapper binding above, so the two qualifiers must stay paired.
    poqFactory<Mapper<FilterOption.MultiSelectionFilterOption, FilterItem.MultiSelection>>(named(ProductModule.filterMultiSelectionMapperName)) {
        UiToDomainFilterMultiSelectionMapper(get(named(ProductModule.filterMultiSelectionItemMapperName)))
    }
    // FiltersScreenViewModel is a separate binding from FiltersViewModel and does not share the
    // nav-graph lookup used above.
    poqViewModel<FiltersScreenViewModel>(definition = FiltersViewModelFactory)
    poqFactory<FilterItemStore>(definition = FilterStoreFactory)
    poqFactory<BaseItemFilterAdapter<Any, *>>(definition = FilterAdapterFactory)
    poqFactory<ChipViewHolderFactory>(definition = FilterAdapterCreatorFactory)
    poqFactory<MultiSelectionItemViewModel>(definition = FilterMultiSelectionDetailViewModelFactory)
}

// Resolves the view model from the activity's view model store.
private inline fun <reified T : Any> createActivityViewModel(context: Context): T {
    // All of the store, the creation extras and the Koin scope come from one activity. The view
    // model therefore lives as long as that activity's store.
    val componentActivity = context.getFragmentActivity2()
    val viewModelClass = T::class
    val viewModelStore = componentActivity.viewModelStore
    val extras = componentActivity.defaultViewModelCreationExtras
    // Passing null means no extra parameters are added beyond what toKoinParameters builds from
    // the activity.
    val parameters = componentActivity.toKoinParameters(null)
    // ViewModelProvider calls the Koin factory only when the class-name key is missing from the
    // store. Later calls with the same key return the stored instance, cast to T.
    return ViewModelProvider(
        viewModelStore,
        KoinViewModelFactory(viewModelClass, componentActivity.getKoinScope(), null, parameters),
        extras
    )
        .get(viewModelClass.java.name, ViewModel::class.java) as T
}

// Resolves the view model shared by the filters navigation graph, as the filters screen does.
private inline fun <reified T : Any> createActivityViewModelProvider(context: Context): T {
    // The !! raises a NullPointerException when no nav host child fragment exists. Callers catch
    // it and fall back to Koin.
    val fragment = context.findNavHostChildFragment()!!
    val viewModelClass = T::class
    // getViewModelStoreOwner throws IllegalArgumentException when filtersNavGraph is not on the
    // back stack. Callers catch this as well.
    val viewModelStore = fragment.findNavController()
        .getViewModelStoreOwner(R.id.filtersNavGraph).viewModelStore
    // Extras and the Koin scope come from the fragment, while the store comes from the navigation
    // graph entry. The instance is therefore shared by every fragment inside filtersNavGraph.
    val extras = fragment.defaultViewModelCreationExtras
    // Parameters are built from the context rather than the fragment, matching how the filter
    // definitions receive their Context.
    val parameters = context.toKoinParameters(null)
    // The key is the class name, as in the activity helper, but it is looked up in a different
    // store. The graph-scoped instance is therefore distinct from any activity-scoped one of the
    // same class.
    return ViewModelProvider(
        viewModelStore,
        KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, parameters),
        extras
    )
        .get(viewModelClass.java.name, ViewModel::class.java) as T
}

// Falls back to the root Koin scope when no view model owner can be used.
private inline fun <reified T : Any> getKoinViewModel(context: Context): T =
    KoinJavaComponent.getKoin().get(parameters = context.toKoinParameters(null))
