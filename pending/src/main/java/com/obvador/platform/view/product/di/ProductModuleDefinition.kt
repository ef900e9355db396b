/*
 * Registers the product list and filter screen objects with a Koin module as factories, so every
 * lookup runs its lambda again and returns a new instance. Most lambdas call a no-argument
 * constructor. The two layout managers instead read a Context, plus an Int span count for the
 * grid, from the parameters the caller passes at lookup time. ProductModuleDefinition holds no
 * state and only adds bindings to the Module it is invoked with, so it has to run before anything
 * resolves these types. Each binding is keyed by the interface or base type written on its
 * Definition, never by the concrete class, and the Mapper and layout manager bindings can be
 * reached only through their qualifiers.
 */
package com.obvador.platform.view.product.di

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.view.product.filters.adapter.BaseFilterAdapter
import com.obvador.platform.view.product.filters.adapter.BaseItemFilterAdapter
import com.obvador.platform.view.product.filters.adapter.BaseSelectionFilterAdapter
import com.obvador.platform.view.product.filters.adapter.FilterAdapter
import com.obvador.platform.view.product.filters.adapter.ItemFilterAdapter
import com.obvador.platform.view.product.filters.adapter.SelectionFilterAdapter
import com.obvador.platform.view.product.filters.adapter.factory.ChipViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.ChipViewHolderFactoryImpl
import com.obvador.platform.view.product.filters.adapter.factory.DetailedFilterViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.DetailedFilterViewHolderFactoryImpl
import com.obvador.platform.view.product.filters.adapter.factory.ItemViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.ItemViewHolderFactoryImpl
import com.obvador.platform.view.product.filters.adapter.factory.SectionViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.SectionViewHolderFactoryImpl
import com.obvador.platform.view.product.filters.adapter.factory.SwatchViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.SwatchViewHolderFactoryImpl
import com.obvador.platform.view.product.filters.adapter.factory.UiFilterViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.UiFilterViewHolderFactoryImpl
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterCustomMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterCustomMapperImpl
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMapperImpl
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMultiSelectionItemMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMultiSelectionItemMapperImpl
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMultiSelectionMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMultiSelectionMapperImpl
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterPriceMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterPriceMapperImpl
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterToggleMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterToggleMapperImpl
import com.obvador.platform.view.product.filters.mapper.DomainToUiFiltersMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFiltersMapperImpl
import com.obvador.platform.view.product.filters.mapper.FilterCustomMapper
import com.obvador.platform.view.product.filters.mapper.FilterMapper
import com.obvador.platform.view.product.filters.mapper.FilterMultiSelectionItemMapper
import com.obvador.platform.view.product.filters.mapper.FilterMultiSelectionMapper
import com.obvador.platform.view.product.filters.mapper.FilterPriceMapper
import com.obvador.platform.view.product.filters.mapper.FilterToggleMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFiltersMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFiltersMapperImpl
import com.obvador.platform.view.product.filters.store.FilterGroupStore
import com.obvador.platform.view.product.filters.store.FilterGroupStoreImpl
import com.obvador.platform.view.product.filters.store.FilterItemStore
import com.obvador.platform.view.product.filters.store.FilterItemStoreImpl
import com.obvador.platform.view.product.filters.viewmodel.FiltersScreenViewModel
import com.obvador.platform.view.product.filters.viewmodel.FiltersScreenViewModelImpl
import com.obvador.platform.view.product.filters.viewmodel.FiltersViewModel
import com.obvador.platform.view.product.filters.viewmodel.FiltersViewModelImpl
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionItemViewModel
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionItemViewModelImpl
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModelImpl
import com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel
import com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModelImpl
import com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModel
import com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModelImpl
import com.obvador.platform.view.product.filters.viewmodel.ToggleFilterViewModel
import com.obvador.platform.view.product.filters.viewmodel.ToggleFilterViewModelImpl
import com.obvador.platform.view.product.list.adapter.factory.CustomViewHolderFactory
import com.obvador.platform.view.product.list.adapter.factory.CustomViewHolderFactoryImpl
import com.obvador.platform.view.product.list.adapter.factory.ListingViewHolderFactory
import com.obvador.platform.view.product.list.adapter.factory.ListingViewHolderFactoryImpl
import com.obvador.platform.view.product.list.adapter.factory.NumberOfItemsViewHolderFactory
import com.obvador.platform.view.product.list.adapter.factory.NumberOfItemsViewHolderFactoryImpl
import com.obvador.platform.view.product.list.adapter.factory.ProductListAdapterFactory
import com.obvador.platform.view.product.list.adapter.factory.ProductListAdapterFactoryImpl
import com.obvador.platform.view.product.list.mapper.DomainToUiListingMapper
import com.obvador.platform.view.product.list.mapper.DomainToUiListingMapperImpl
import com.obvador.platform.view.product.list.mapper.FavouriteItemMapper
import com.obvador.platform.view.product.list.mapper.ListingToWishlistItemMapper
import com.obvador.platform.view.product.list.mapper.ListingToWishlistItemMapperImpl
import com.obvador.platform.view.product.list.mapper.NumberOfItemsHeaderMapper
import com.obvador.platform.view.product.list.mapper.NumberOfItemsHeaderMapperImpl
import com.obvador.platform.view.product.list.mapper.PagedListingMapper
import com.obvador.platform.view.product.list.mapper.PagedListingMapperImpl
import com.obvador.platform.view.product.list.mapper.ProductCardMapper
import com.obvador.platform.view.product.list.mapper.ProductListRequestFactory
import com.obvador.platform.view.product.list.mapper.ProductListRequestFactoryImpl
import com.obvador.platform.view.product.list.mapper.UiListingToProductDetailMapper
import com.obvador.platform.view.product.list.mapper.UiListingToProductDetailMapperImpl
import com.obvador.platform.view.product.list.navigator.FormSelectionNavigator
import com.obvador.platform.view.product.list.navigator.FormSelectionNavigatorImpl
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModel
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract
import com.obvador.platform.view.product.list.viewmodel.ProductListViewState
import com.obvador.platform.view.product.list.viewmodel.ProductListViewStateImpl
import com.obvador.platform.view.product.list.viewmodel.SelectedFormStore
import com.obvador.platform.view.product.list.viewmodel.SelectedFormStoreImpl
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Every definition is registered twice: once with its own qualifier (or none) and once under a qualifier
// made of that qualifier's value, "Platform" and the registered type's class name.
internal object ProductModuleDefinition : (Module) -> Unit {

    /**
     * Nothing is built here: each Definition lambda only runs later, when Koin resolves its key,
     * so a constructor that throws fails at lookup time, not while the module is declared.
     */
    override fun invoke(module: Module) {
        // run makes module the receiver, so each bare factory call below registers into the module
        // passed to invoke.
        module.run {

            // View models
            val productListViewModel: Definition<ProductListViewModelContract> = { ProductListViewModel() }
            // The unqualified entry is keyed by ProductListViewModelContract alone. The qualified
            // one is keyed by
            // "Platformcom.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract",
            // with no separator between the prefix and the class name. If another definition of
            // the same type takes over the unqualified key, the qualified key still yields
            // ProductListViewModel.
            listOf(
                factory(definition = productListViewModel),
                factory(named("Platform" + ProductListViewModelContract::class.java.name), productListViewModel)
            )

            // Mappers
            val pagedListingMapper: Definition<PagedListingMapper> = { PagedListingMapperImpl() }
            // factory infers its type argument from the Definition's declared type, so both
            // entries are keyed by PagedListingMapper, and a lookup for PagedListingMapperImpl
            // itself finds neither.
            listOf(
                factory(definition = pagedListingMapper),
                factory(named("Platform" + PagedListingMapper::class.java.name), pagedListingMapper)
            )

            // Keeping the lambda in a val lets both registrations share one builder, but they
            // still never share an object, because factory runs the lambda on every lookup under
            // either key.
            val productListRequestFactory: Definition<ProductListRequestFactory> = { ProductListRequestFactoryImpl() }
            listOf(
                factory(definition = productListRequestFactory),
                factory(named("Platform" + ProductListRequestFactory::class.java.name), productListRequestFactory)
            )

            // The qualified key follows the interface's full name, here "Platform" +
            // "com.obvador.platform.view.product.list.mapper.NumberOfItemsHeaderMapper", so moving
            // or renaming NumberOfItemsHeaderMapper changes the string a lookup must pass.
            val numberOfItemsMapper: Definition<NumberOfItemsHeaderMapper> = { NumberOfItemsHeaderMapperImpl() }
            listOf(
                factory(definition = numberOfItemsMapper),
                factory(named("Platform" + NumberOfItemsHeaderMapper::class.java.name), numberOfItemsMapper)
            )

            // Adapter
            val adapter: Definition<ProductListAdapterFactory> = { ProductListAdapterFactoryImpl() }
            // Bound under ProductListAdapterFactory, the factory type rather than an adapter, and
            // each lookup returns a new ProductListAdapterFactoryImpl.
            listOf(
                factory(definition = adapter),
                factory(named("Platform" + ProductListAdapterFactory::class.java.name), adapter)
            )

            // Layout manager of the product list
            val gridLayoutManagerQualifier = named("productListRecyclerViewAdapterName")
            // The lookup must pass a Context and an Int span count as parameters, for example
            // parametersOf(context, 2), which gives a vertical grid with two columns. Without
            // them, the lookup fails as soon as the lambda reads params.
            val gridLayoutManager: Definition<GridLayoutManager> = { params ->
                GridLayoutManager(params.get<Context>(), params.get<Int>())
            }
            // Both keys here carry a qualifier, so asking for GridLayoutManager with no qualifier
            // finds nothing from this module. The second key is
            // "productListRecyclerViewAdapterName" + "Platform" +
            // "androidx.recyclerview.widget.GridLayoutManager".
            listOf(
                factory(gridLayoutManagerQualifier, gridLayoutManager),
                factory(
                    named(gridLayoutManagerQualifier.value + "Platform" + GridLayoutManager::class.java.name),
                    gridLayoutManager
                )
            )

            // Item views
            val customViewHolderFactory: Definition<CustomViewHolderFactory> = { CustomViewHolderFactoryImpl() }
            // Keyed by CustomViewHolderFactory only, so a lookup for CustomViewHolderFactoryImpl
            // gets no match from these entries.
            listOf(
                factory(definition = customViewHolderFactory),
                factory(named("Platform" + CustomViewHolderFactory::class.java.name), customViewHolderFactory)
            )

            // The qualified key is "Platform" +
            // "com.obvador.platform.view.product.list.adapter.factory.ListingViewHolderFactory".
            val listingViewHolderFactory: Definition<ListingViewHolderFactory> = { ListingViewHolderFactoryImpl() }
            listOf(
                factory(definition = listingViewHolderFactory),
                factory(named("Platform" + ListingViewHolderFactory::class.java.name), listingViewHolderFactory)
            )

            // The view state is a factory too, so two consumers that each resolve
            // ProductListViewState hold separate instances.
            val viewState: Definition<ProductListViewState> = { ProductListViewStateImpl() }
            listOf(
                factory(definition = viewState),
                factory(named("Platform" + ProductListViewState::class.java.name), viewState)
            )

            // Qualified and unqualified lookups of DomainToUiListingMapper both run this lambda,
            // so each gives its own DomainToUiListingMapperImpl.
            val listingMapper: Definition<DomainToUiListingMapper> = { DomainToUiListingMapperImpl() }
            listOf(
                factory(definition = listingMapper),
                factory(named("Platform" + DomainToUiListingMapper::class.java.name), listingMapper)
            )

            // Named mappers
            val favouriteItemQualifier = named(favouriteItemMapperName)
            // Typed as Mapper<*, *>, so Koin keys this binding by the raw Mapper class, because
            // type arguments are erased at runtime. Only the qualifier tells it apart from the
            // other Mapper bindings, and no Mapper entry here is registered without one.
            val favouriteItemMapper: Definition<Mapper<*, *>> = { FavouriteItemMapper() }
            // Mapper::class.java.name carries no type arguments, so the second key is
            // favouriteItemMapperName's value + "Platform" +
            // "com.obvador.app.platform.mapper.Mapper". That leading value is the only part that
            // differs between the named mappers' second keys.
            listOf(
                factory(favouriteItemQualifier, favouriteItemMapper),
                factory(
                    named(favouriteItemQualifier.value + "Platform" + Mapper::class.java.name),
                    favouriteItemMapper
                )
            )

            // productCardMapperName's value is both the first key and the start of the second, so
            // if it equalled another mapper name used here, both pairs of keys would collide.
            val productCardQualifier = named(productCardMapperName)
            // Koin can check only the raw Mapper class, so a lookup asking for Mapper<A, B> under
            // this qualifier gets ProductCardMapper whatever its real type arguments are, through
            // an unchecked cast.
            val productCardMapper: Definition<Mapper<*, *>> = { ProductCardMapper() }
            listOf(
                factory(productCardQualifier, productCardMapper),
                factory(
                    named(productCardQualifier.value + "Platform" + Mapper::class.java.name),
                    productCardMapper
                )
            )

            // The qualified key is "Platform" +
            // "com.obvador.platform.view.product.list.adapter.factory.NumberOfItemsViewHolderFactory".
            val numberOfItemsViewHolderFactory: Definition<NumberOfItemsViewHolderFactory> =
                { NumberOfItemsViewHolderFactoryImpl() }
            listOf(
                factory(definition = numberOfItemsViewHolderFactory),
                factory(
                    named("Platform" + NumberOfItemsViewHolderFactory::class.java.name),
                    numberOfItemsViewHolderFactory
                )
            )

            // Filter view models
            val filtersViewModel: Definition<FiltersViewModel> = { FiltersViewModelImpl() }
            // This is separate from FiltersScreenViewModel further down: the two interfaces give
            // distinct keys, so neither lookup returns the other's implementation.
            listOf(
                factory(definition = filtersViewModel),
                factory(named("Platform" + FiltersViewModel::class.java.name), filtersViewModel)
            )

            // Store
            val filterGroupStore: Definition<FilterGroupStore> = { FilterGroupStoreImpl() }
            // Each resolution gives a new FilterGroupStoreImpl, so two separate lookups never
            // return the same store; sharing one means handing the same instance on.
            listOf(
                factory(definition = filterGroupStore),
                factory(named("Platform" + FilterGroupStore::class.java.name), filterGroupStore)
            )

            // Filter mappers
            val filtersMapper: Definition<DomainToUiFiltersMapper> = { DomainToUiFiltersMapperImpl() }
            // The filter mappers that follow each have a counterpart further down, where a
            // separately constructed class, such as FilterMapper, is bound as a raw Mapper under a
            // named qualifier. The two groups share no keys.
            listOf(
                factory(definition = filtersMapper),
                factory(named("Platform" + DomainToUiFiltersMapper::class.java.name), filtersMapper)
            )

            // DomainToUiFilterMapper resolves to DomainToUiFilterMapperImpl, whereas
            // filterMapperName with the Mapper type resolves to FilterMapper. Which one a caller
            // gets depends only on the key it asks with.
            val filterMapper: Definition<DomainToUiFilterMapper> = { DomainToUiFilterMapperImpl() }
            listOf(
                factory(definition = filterMapper),
                factory(named("Platform" + DomainToUiFilterMapper::class.java.name), filterMapper)
            )

            // The qualified key is "Platform" +
            // "com.obvador.platform.view.product.filters.mapper.DomainToUiFilterPriceMapper".
            val filterPriceMapper: Definition<DomainToUiFilterPriceMapper> = { DomainToUiFilterPriceMapperImpl() }
            listOf(
                factory(definition = filterPriceMapper),
                factory(named("Platform" + DomainToUiFilterPriceMapper::class.java.name), filterPriceMapper)
            )

            // Like most lambdas here, this one reads nothing from params, so any parameters passed
            // at lookup are ignored.
            val filterToggleMapper: Definition<DomainToUiFilterToggleMapper> = { DomainToUiFilterToggleMapperImpl() }
            listOf(
                factory(definition = filterToggleMapper),
                factory(named("Platform" + DomainToUiFilterToggleMapper::class.java.name), filterToggleMapper)
            )

            // DomainToUiFilterMultiSelectionMapper and the item mapper next are distinct keys,
            // even though one interface name begins with the other, because Koin matches whole
            // classes and whole qualifier strings.
            val filterMultiSelectionMapper: Definition<DomainToUiFilterMultiSelectionMapper> =
                { DomainToUiFilterMultiSelectionMapperImpl() }
            listOf(
                factory(definition = filterMultiSelectionMapper),
                factory(
                    named("Platform" + DomainToUiFilterMultiSelectionMapper::class.java.name),
                    filterMultiSelectionMapper
                )
            )

            // The qualified key is "Platform" +
            // "com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMultiSelectionItemMapper".
            val filterMultiSelectionItemMapper: Definition<DomainToUiFilterMultiSelectionItemMapper> =
                { DomainToUiFilterMultiSelectionItemMapperImpl() }
            listOf(
                factory(definition = filterMultiSelectionItemMapper),
                factory(
                    named("Platform" + DomainToUiFilterMultiSelectionItemMapper::class.java.name),
                    filterMultiSelectionItemMapper
                )
            )

            // Registered under DomainToUiFilterCustomMapper; FilterCustomMapper further down is a
            // different class under a named raw Mapper key.
            val filterCustomMapper: Definition<DomainToUiFilterCustomMapper> = { DomainToUiFilterCustomMapperImpl() }
            listOf(
                factory(definition = filterCustomMapper),
                factory(named("Platform" + DomainToUiFilterCustomMapper::class.java.name), filterCustomMapper)
            )

            // Neither this mapper nor DomainToUiFiltersMapper has a named Mapper counterpart
            // below; they are reachable only through their own interface keys.
            val uiToDomainFiltersMapper: Definition<UiToDomainFiltersMapper> = { UiToDomainFiltersMapperImpl() }
            listOf(
                factory(definition = uiToDomainFiltersMapper),
                factory(named("Platform" + UiToDomainFiltersMapper::class.java.name), uiToDomainFiltersMapper)
            )

            // Named filter mappers
            val namedFilterQualifier = named(filterMapperName)
            // Six named filter mappers follow, all typed Mapper<*, *>. They differ only by
            // qualifier, so two names with the same value would make two of them share both keys.
            val namedFilterMapper: Definition<Mapper<*, *>> = { FilterMapper() }
            listOf(
                factory(namedFilterQualifier, namedFilterMapper),
                factory(
                    named(namedFilterQualifier.value + "Platform" + Mapper::class.java.name),
                    namedFilterMapper
                )
            )

            // For example, if filterPriceMapperName held "price", the keys would be "price" and
            // "pricePlatformcom.obvador.app.platform.mapper.Mapper".
            val namedPriceQualifier = named(filterPriceMapperName)
            val namedPriceMapper: Definition<Mapper<*, *>> = { FilterPriceMapper() }
            listOf(
                factory(namedPriceQualifier, namedPriceMapper),
                factory(
                    named(namedPriceQualifier.value + "Platform" + Mapper::class.java.name),
                    namedPriceMapper
                )
            )

            // FilterToggleMapper and DomainToUiFilterToggleMapperImpl are separate classes under
            // different keys, so resolving one never yields the other.
            val namedToggleQualifier = named(filterToggleMapperName)
            val namedToggleMapper: Definition<Mapper<*, *>> = { FilterToggleMapper() }
            listOf(
                factory(namedToggleQualifier, namedToggleMapper),
                factory(
                    named(namedToggleQualifier.value + "Platform" + Mapper::class.java.name),
                    namedToggleMapper
                )
            )

            // Qualifiers are compared as whole strings, so this name and
            // filterMultiSelectionItemMapperName stay apart as long as their values differ, even
            // if one starts with the other.
            val namedMultiSelectionQualifier = named(filterMultiSelectionMapperName)
            val namedMultiSelectionMapper: Definition<Mapper<*, *>> = { FilterMultiSelectionMapper() }
            listOf(
                factory(namedMultiSelectionQualifier, namedMultiSelectionMapper),
                factory(
                    named(namedMultiSelectionQualifier.value + "Platform" + Mapper::class.java.name),
                    namedMultiSelectionMapper
                )
            )

            // The derived key is this name's value + "Platform" + the Mapper class name, so it
            // differs from the multi selection key above exactly when the two names differ.
            val namedMultiSelectionItemQualifier = named(filterMultiSelectionItemMapperName)
            val namedMultiSelectionItemMapper: Definition<Mapper<*, *>> = { FilterMultiSelectionItemMapper() }
            listOf(
                factory(namedMultiSelectionItemQualifier, namedMultiSelectionItemMapper),
                factory(
                    named(namedMultiSelectionItemQualifier.value + "Platform" + Mapper::class.java.name),
                    namedMultiSelectionItemMapper
                )
            )

            // This is the last named mapper; a lookup by the raw Mapper type with no qualifier
            // matches none of the six.
            val namedCustomQualifier = named(filterCustomMapperName)
            val namedCustomMapper: Definition<Mapper<*, *>> = { FilterCustomMapper() }
            listOf(
                factory(namedCustomQualifier, namedCustomMapper),
                factory(
                    named(namedCustomQualifier.value + "Platform" + Mapper::class.java.name),
                    namedCustomMapper
                )
            )

            // Filter adapters and view holders
            val filterAdapter: Definition<BaseFilterAdapter> = { FilterAdapter() }
            // Keyed by BaseFilterAdapter while FilterAdapter is the class built, so a caller
            // asking for FilterAdapter gets no match here.
            listOf(
                factory(definition = filterAdapter),
                factory(named("Platform" + BaseFilterAdapter::class.java.name), filterAdapter)
            )

            // The qualified key is "Platform" +
            // "com.obvador.platform.view.product.filters.adapter.factory.SectionViewHolderFactory".
            val sectionViewHolderFactory: Definition<SectionViewHolderFactory> = { SectionViewHolderFactoryImpl() }
            listOf(
                factory(definition = sectionViewHolderFactory),
                factory(named("Platform" + SectionViewHolderFactory::class.java.name), sectionViewHolderFactory)
            )

            // Every lookup builds a new UiFilterViewHolderFactoryImpl, so callers that each
            // resolve this type never share an instance.
            val uiFilterViewHolderFactory: Definition<UiFilterViewHolderFactory> = { UiFilterViewHolderFactoryImpl() }
            listOf(
                factory(definition = uiFilterViewHolderFactory),
                factory(named("Platform" + UiFilterViewHolderFactory::class.java.name), uiFilterViewHolderFactory)
            )

            // ItemViewHolderFactory and BaseItemFilterAdapter further down are separate keys;
            // resolving the adapter does not resolve this factory through this definition.
            val itemViewHolderFactory: Definition<ItemViewHolderFactory> = { ItemViewHolderFactoryImpl() }
            listOf(
                factory(definition = itemViewHolderFactory),
                factory(named("Platform" + ItemViewHolderFactory::class.java.name), itemViewHolderFactory)
            )

            // The qualified key is "Platform" +
            // "com.obvador.platform.view.product.filters.adapter.factory.DetailedFilterViewHolderFactory".
            val detailedFilterViewHolderFactory: Definition<DetailedFilterViewHolderFactory> =
                { DetailedFilterViewHolderFactoryImpl() }
            listOf(
                factory(definition = detailedFilterViewHolderFactory),
                factory(
                    named("Platform" + DetailedFilterViewHolderFactory::class.java.name),
                    detailedFilterViewHolderFactory
                )
            )

            // MultiSelectionViewModel and MultiSelectionItemViewModel further down are different
            // interfaces, so they have different keys and implementations.
            val multiSelectionViewModel: Definition<MultiSelectionViewModel> = { MultiSelectionViewModelImpl() }
            listOf(
                factory(definition = multiSelectionViewModel),
                factory(named("Platform" + MultiSelectionViewModel::class.java.name), multiSelectionViewModel)
            )

            // Each of the two keys returns a new ToggleFilterViewModelImpl per lookup.
            val toggleFilterViewModel: Definition<ToggleFilterViewModel> = { ToggleFilterViewModelImpl() }
            listOf(
                factory(definition = toggleFilterViewModel),
                factory(named("Platform" + ToggleFilterViewModel::class.java.name), toggleFilterViewModel)
            )

            // With BaseFilterAdapter and BaseItemFilterAdapter, this makes three adapter base
            // types, each bound to its own concrete class.
            val selectionFilterAdapter: Definition<BaseSelectionFilterAdapter> = { SelectionFilterAdapter() }
            listOf(
                factory(definition = selectionFilterAdapter),
                factory(named("Platform" + BaseSelectionFilterAdapter::class.java.name), selectionFilterAdapter)
            )

            // The qualified key is "Platform" +
            // "com.obvador.platform.view.product.filters.adapter.factory.ChipViewHolderFactory".
            val chipViewHolderFactory: Definition<ChipViewHolderFactory> = { ChipViewHolderFactoryImpl() }
            listOf(
                factory(definition = chipViewHolderFactory),
                factory(named("Platform" + ChipViewHolderFactory::class.java.name), chipViewHolderFactory)
            )

            // Keyed by FiltersScreenViewModel, separate from the FiltersViewModel binding above.
            val filtersScreenViewModel: Definition<FiltersScreenViewModel> = { FiltersScreenViewModelImpl() }
            listOf(
                factory(definition = filtersScreenViewModel),
                factory(named("Platform" + FiltersScreenViewModel::class.java.name), filtersScreenViewModel)
            )

            // Layout manager of the multi selection items
            val layoutManagerQualifier = named("uiFilterMultiSelectionItemLayoutManager")
            // Only a Context is read from the lookup parameters, for example
            // parametersOf(context). The binding type is the base RecyclerView.LayoutManager, so a
            // lookup asking for LinearLayoutManager finds neither key.
            val layoutManager: Definition<RecyclerView.LayoutManager> = { params ->
                LinearLayoutManager(params.get<Context>())
            }
            // The second key is "uiFilterMultiSelectionItemLayoutManager" + "Platform" +
            // "androidx.recyclerview.widget.RecyclerView$LayoutManager", because Class.getName
            // writes a nested class with a $, not a dot.
            listOf(
                factory(layoutManagerQualifier, layoutManager),
                factory(
                    named(layoutManagerQualifier.value + "Platform" + RecyclerView.LayoutManager::class.java.name),
                    layoutManager
                )
            )

            // Price
            val priceRangeViewModel: Definition<PriceRangeViewModel> = { PriceRangeViewModelImpl() }
            // The qualified key is "Platform" +
            // "com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel".
            listOf(
                factory(definition = priceRangeViewModel),
                factory(named("Platform" + PriceRangeViewModel::class.java.name), priceRangeViewModel)
            )

            // Store
            val filterItemStore: Definition<FilterItemStore> = { FilterItemStoreImpl() }
            // This store type is separate from FilterGroupStore; both are factories, so neither
            // lookup hands back an existing store.
            listOf(
                factory(definition = filterItemStore),
                factory(named("Platform" + FilterItemStore::class.java.name), filterItemStore)
            )

            // Bound as BaseItemFilterAdapter; every lookup builds a new ItemFilterAdapter.
            val itemFilterAdapter: Definition<BaseItemFilterAdapter> = { ItemFilterAdapter() }
            listOf(
                factory(definition = itemFilterAdapter),
                factory(named("Platform" + BaseItemFilterAdapter::class.java.name), itemFilterAdapter)
            )

            // The qualified key is "Platform" +
            // "com.obvador.platform.view.product.filters.adapter.factory.SwatchViewHolderFactory".
            val swatchViewHolderFactory: Definition<SwatchViewHolderFactory> = { SwatchViewHolderFactoryImpl() }
            listOf(
                factory(definition = swatchViewHolderFactory),
                factory(named("Platform" + SwatchViewHolderFactory::class.java.name), swatchViewHolderFactory)
            )

            // A new MultiSelectionItemViewModelImpl is built for every lookup, so each caller gets
            // its own instance.
            val multiSelectionItemViewModel: Definition<MultiSelectionItemViewModel> =
                { MultiSelectionItemViewModelImpl() }
            listOf(
                factory(definition = multiSelectionItemViewModel),
                factory(named("Platform" + MultiSelectionItemViewModel::class.java.name), multiSelectionItemViewModel)
            )

            // The qualified key is "Platform" +
            // "com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModel".
            val selectionChipViewModel: Definition<SelectionChipViewModel> = { SelectionChipViewModelImpl() }
            listOf(
                factory(definition = selectionChipViewModel),
                factory(named("Platform" + SelectionChipViewModel::class.java.name), selectionChipViewModel)
            )

            // Wishlist
            val wishlistItemMapper: Definition<ListingToWishlistItemMapper> = { ListingToWishlistItemMapperImpl() }
            // The qualified key is "Platform" +
            // "com.obvador.platform.view.product.list.mapper.ListingToWishlistItemMapper".
            listOf(
                factory(definition = wishlistItemMapper),
                factory(named("Platform" + ListingToWishlistItemMapper::class.java.name), wishlistItemMapper)
            )

            // Form selection
            val selectedFormStore: Definition<SelectedFormStore> = { SelectedFormStoreImpl() }
            // Like the filter stores, each lookup under either key returns a new
            // SelectedFormStoreImpl.
            listOf(
                factory(definition = selectedFormStore),
                factory(named("Platform" + SelectedFormStore::class.java.name), selectedFormStore)
            )

            // The val is named productListNavigator but binds FormSelectionNavigator; the key
            // follows the Definition's type, not the val's name.
            val productListNavigator: Definition<FormSelectionNavigator> = { FormSelectionNavigatorImpl() }
            listOf(
                factory(definition = productListNavigator),
                factory(named("Platform" + FormSelectionNavigator::class.java.name), productListNavigator)
            )

            // Product detail
            val productDetailMapper: Definition<UiListingToProductDetailMapper> =
                { UiListingToProductDetailMapperImpl() }
            // This is the last binding; its qualified key is "Platform" +
            // "com.obvador.platform.view.product.list.mapper.UiListingToProductDetailMapper".
            listOf(
                factory(definition = productDetailMapper),
                factory(named("Platform" + UiListingToProductDetailMapper::class.java.name), productDetailMapper)
            )
        }
    }
}
