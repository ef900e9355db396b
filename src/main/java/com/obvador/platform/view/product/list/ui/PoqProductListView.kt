/*
 * A custom view that shows a paged product grid backed by ProductListViewModel and wires up its
 * error, empty, sort and filter controls, along with add-to-cart and wishlist feedback. The host
 * calls setTitleWithSubtitle, setCategoryTitle or setTitle. Each of these runs setUp, and then,
 * only if the view model has not started a search, starts one with a matching SearchType. View
 * models are resolved lazily: from the navigation fragment, then from the activity, then from
 * global Koin. Paging data flows from pagingItems into the adapter, and adapter load states flow
 * back to the view model until onDestroy detaches them.
 */
package com.obvador.platform.view.product.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.presentation.livedata.PairLiveData
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.component.product.list.domain.analytics.CatalogueAnalyticsTracker
import com.obvador.platform.component.product.list.domain.model.SearchType
import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycle
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.navigation.navigateFromView
import com.obvador.platform.core.ui.setBindingVariable
import com.obvador.platform.pagination.adapter.BasePagingAdapter
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.addtowishlistv3.viewmodel.MainAddToWishlistViewModel
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel
import com.obvador.platform.view.product.addtocart.model.AddToCartState
import com.obvador.platform.view.product.addtocart.viewmodel.MainAddToCartRequestDetailsViewModel
import com.obvador.platform.view.product.list.BindingVariables
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.ProductListLayoutIds
import com.obvador.platform.view.product.list.ProductListSettings
import com.obvador.platform.view.product.list.ProductListStrings
import com.obvador.platform.view.product.list.adapter.BaseProductListAdapter
import com.obvador.platform.view.product.list.model.ProductListItem
import com.obvador.platform.view.product.list.navigator.FormSelectionNavigator
import com.obvador.platform.view.product.list.navigator.ProductDetailNavigator
import com.obvador.platform.view.product.list.ProductListSettingsFactory
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModel
import com.obvador.platform.view.sort.ui.showSortOptionPickerDialog
import com.obvador.platform.view.sort.viewmodel.SortViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/**
 * Open so that subclasses can replace applySearchType and observeLoadStates. setBinding registers
 * the view as a lifecycle observer, which is how onDestroy gets called.
 */
open class PoqProductListView(
    context: Context,
    attrs: AttributeSet?
) : ProductListView(context, attrs) {

    /**
     * Inflated when the view is constructed, before any of the lazy view lookups below run.
     */
    protected val binding: ViewDataBinding = inflateBinding(ProductListLayoutIds.PRODUCT_LIST_LAYOUT_ID)

    /**
     * Resolved on first access. Any exception from the activity lookup falls back to the global
     * Koin instance, which is not held in the activity's view model store.
     */
    protected val productListViewModel: ProductListViewModel by lazy {
        try {
            getActivityViewModel<ProductListViewModel>()
        } catch (e: Exception) {
            getFromGlobalKoin()
        }
    }
    /**
     * Tries three scopes in turn. getFragmentViewModel throws when there is no navigation child
     * fragment, the activity lookup may throw in turn, and global Koin is the last resort.
     */
    protected val sortViewModel: SortViewModel by lazy {
        try {
            getFragmentViewModel<SortViewModel>()
        } catch (e: Exception) {
            try {
                getActivityViewModel<SortViewModel>()
            } catch (e: Exception) {
                getFromGlobalKoin()
            }
        }
    }

    /**
     * These views are looked up as nullable, so the layout may omit any of them and every use
     * below is null-safe.
     */
    private val errorScreen by lazy { findViewById<ErrorScreen?>(ProductListIds.ERROR_SCREEN_ID) }
    private val recyclerView by lazy { findViewById<RecyclerView?>(ProductListIds.RECYCLER_VIEW_ID) }
    private val noFilterResultsScreen by lazy { findViewById<EmptyScreen?>(ProductListIds.NO_FILTER_RESULTS_SCREEN_ID) }

    private val sortComposeView by lazy { findViewById<ComposeView?>(ProductListIds.SORT_COMPOSE_VIEW_ID) }
    /**
     * Provided by Koin under a named qualifier and built with this context; setUpRecyclerView
     * replaces its span size lookup.
     */
    private val layoutManager: GridLayoutManager by inject(named("productListRecyclerViewAdapterName")) {
        parametersOf(context)
    }
    internal val navigator: ProductDetailNavigator by inject { parametersOf(context) }
    /**
     * The item adapter, plus header and footer adapters that show paging load states, are built
     * from delegate objects that receive this view.
     */
    internal val adapter by lazy(ProductListAdapterLazy(this))
    private val headerAdapter by lazy(SecondPaginationAdapterLazy(this))
    private val footerAdapter by lazy(PaginationAdapterLazy(this))
    /**
     * Kept so that onDestroy removes the same listener instance that was added.
     */
    private var loadStatesListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Header, items and footer concatenated; it stays null until setUpRecyclerView, so the
     * position checks return false before then.
     */
    private var loadStateAdapter: ConcatAdapter? = null
    private val productListTracker: CatalogueAnalyticsTracker by inject()

    private val mainAddToWishlistViewModel: MainAddToWishlistViewModel by lazy {
        try {
            getFragmentViewModel<MainAddToWishlistViewModel>()
        } catch (e: Exception) {
            try {
                getActivityViewModel<MainAddToWishlistViewModel>()
            } catch (e: Exception) {
                getFromGlobalKoin()
            }
        }
    }

    private val mainAddToCartViewModel: MainAddToCartViewModel by lazy {
        try {
            getActivityViewModel<MainAddToCartViewModel>()
        } catch (e: Exception) {
            getFromGlobalKoin()
        }
    }

    private val mainAddToCartRequestDetailsViewModel: MainAddToCartRequestDetailsViewModel by lazy {
        try {
            getActivityViewModel<MainAddToCartRequestDetailsViewModel>()
        } catch (e: Exception) {
            getFromGlobalKoin()
        }
    }

    private val productListAddToCartNavigator: FormSelectionNavigator by inject()

    private val customSnackBar: SnackBarView by inject()

    private val errorStringMapper: Mapper<String, Notice> by inject(named(PoqErrorToErrorStringMapper::class.java.name))

    // View model scoped to the hosting activity, created through the Koin factory.
    private inline fun <reified T : Any> getActivityViewModel(): T {
        val activity = context.getFragmentActivity()
        // The key is the class name, so repeated lookups return the instance already held in the
        // activity's store.
        return ViewModelProvider(
            activity.viewModelStore,
            KoinViewModelFactory(T::class, activity.getKoinScope(), null, activity.toKoinParameters(null)),
            activity.defaultViewModelCreationExtras
        ).get(T::class.java.name, ViewModel::class.java) as T
    }

    // View model scoped to the current navigation host child fragment; throws when there is none.
    private inline fun <reified T : Any> getFragmentViewModel(): T {
        val fragment = context.findNavHostChildFragment()!!
        return ViewModelProvider(
            fragment.viewModelStore,
            KoinViewModelFactory(T::class, fragment.getKoinScope(), null, context.toKoinParameters(null)),
            fragment.defaultViewModelCreationExtras
        ).get(T::class.java.name, ViewModel::class.java) as T
    }

    /**
     * Koin resolves the instance by the reified type, passing the context-derived parameters.
     */
    private inline fun <reified T : Any> getFromGlobalKoin(): T =
        KoinJavaComponent.getKoin().get(parameters = context.toKoinParameters(null))

    /**
     * setBinding runs first so the binding has its view model and lifecycle owner before the
     * screens, buttons and recycler view are wired.
     */
    protected fun setUp(toolbar: Toolbar) {
        setBinding(toolbar)
        setUpErrorScreen()
        setUpNoResultsScreen()
        setUpSortButton()
        setUpFilterButton()
        setUpRecyclerView()
        observeScrollToTop()
        observeWishlist()
        observeAddToCart()
    }

    /**
     * Hook for subclasses; by default it only forwards the search type to the view model.
     */
    protected open fun applySearchType(searchType: SearchType) {
        productListViewModel.loadProductList(searchType = searchType)
    }

    /**
     * Each paging emission is submitted against the activity's lifecycle rather than a fragment's.
     */
    protected open fun observeLoadStates(recyclerView: RecyclerView) {
        productListViewModel.pagingItems.observeWithContext(context) {
            adapter.submitData(context.getFragmentActivity().lifecycle, it)
        }
    }

    /**
     * The footer is the last position of the concatenated adapter, but only while the footer
     * adapter shows an item. For example, with 20 products and a visible footer, itemCount is 21
     * and position 20 is the footer.
     */
    private fun isFooterPosition(position: Int): Boolean = loadStateAdapter?.let { loadStateAdapter ->
        position == loadStateAdapter.itemCount - 1 && footerAdapter.itemCount > 0
    } ?: false

    /**
     * Position 0 is the header only while the header adapter shows an item; otherwise it is the
     * first product.
     */
    private fun isHeaderPosition(position: Int): Boolean = loadStateAdapter?.let {
        position == 0 && headerAdapter.itemCount > 0
    } ?: false

    /**
     * Whenever loading starts, after a 300 ms delay this stops any fling and jumps to the top, so
     * new results begin at the first item. If the recycler view is absent, nothing is posted.
     */
    private fun observeScrollToTop() {
        productListViewModel.loadingState.observeWithContext(context) {
            if (it) {
                recyclerView?.postDelayed({
                    recyclerView?.stopScroll()
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }, 300L)
            }
        }
    }

    /**
     * Wires four channels: an added-to-cart event shows a snackbar, error events and Error results
     * from the request-details model go to showError, and form selection lists open the form
     * selection sheet.
     */
    private fun observeAddToCart() {
        mainAddToCartViewModel.addedToCartEvent.observeWithContext(getContext()) {
            customSnackBar.showSnackBarWithAction(
                view = this,
                message = context.getString(ProductListStrings.PRODUCT_LIST_ADDED_TO_CART_TITLE)
            )
        }
        mainAddToCartViewModel.errorEvent.observeWithContext(getContext()) { showError(it) }
        // This flow is collected in the owner's lifecycleScope, so collection stops when that
        // owner is destroyed.
        mainAddToCartRequestDetailsViewModel.results
            .onEach { if (it is AddToCartState.Error) showError(it.error) }
            .launchIn(context.getLifecycleOwner().lifecycleScope)
        mainAddToCartViewModel.formSelectionLists
            .observeWithContext(getContext()) {
                productListAddToCartNavigator.showFormSelection(
                    supportFragmentManager = context.getFragmentActivity().supportFragmentManager,
                    view = this,
                    formSelectionRequired = it
                )
            }
    }

    private fun observeWishlist() {
        // Wishlist messages are Notices and pass through the same string mapper as errors.
        mainAddToWishlistViewModel.messageEvent.observeWithContext(getContext()) {
            customSnackBar.showSnackBarWithAction(
                view = this,
                message = errorStringMapper.map(it)
            )
        }
    }

    private fun setUpErrorScreen() {
        // The retry button asks the paging adapter to retry its failed loads.
        errorScreen?.setButtonAction { adapter.retry() }
    }

    private fun setUpFilterButton() {
        findViewById<View>(ProductListIds.FILTER_BUTTON_ID)?.setOnClickListener { onFilterClick(it) }
    }

    private fun onFilterClick(view: View) {
        // Navigates from the product list fragment to the category destination.
        navigateFromView(
            ProductListIds.PRODUCT_LIST_FRAGMENT_ID,
            PoqProductListFragmentDirections.actionToCategory()
        )
    }

    private fun setUpNoResultsScreen() {
        // Reloads the list with every filter cleared.
        noFilterResultsScreen?.setButtonAction {
            productListViewModel.loadProductList(
                selectedFilters = emptyList()
            )
        }
    }

    private fun setUpRecyclerView() {
        // Wraps the item adapter so that paging load states appear as a first and last row.
        loadStateAdapter = adapter.withLoadStateHeaderAndFooter(
            header = headerAdapter,
            footer = footerAdapter,
        )

        // Header and footer rows take loadStateSpanCount from freshly built default settings,
        // while product rows take their span from the item adapter.
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (isHeaderPosition(position) || isFooterPosition(position)) {
                    val settings = ProductListSettingsFactory.defaultSettingsFactory()
                    settings.loadStateSpanCount
                } else {
                    adapter.getSpanSize(position)
                }
            }
        })

        // If the layout has no recycler view, no adapter is attached and observeLoadStates never
        // runs, so no paging data is submitted.
        recyclerView?.let {
            it.layoutManager = layoutManager
            it.adapter = loadStateAdapter
            observeLoadStates(it)
        }

        // Each load state change is reported along with the adapter's current snapshot items.
        loadStatesListener = { loadStates: CombinedLoadStates ->
            productListViewModel.updateLoadStates(loadStates = loadStates, datasetInAdapter = adapter.snapshot().items)
        }.also {
            adapter.addLoadStateListener(it)
        }
    }

    private fun setUpSortButton() {
        findViewById<View>(ProductListIds.SORT_BUTTON_ID)?.setOnClickListener { onSortClick(it) }
    }


    /**
     * A new dialog state is created on every click, starting as true so the dialog opens.
     */
    private fun onSortClick(view: View) {
        val isSortDialogShown = mutableStateOf(true)
        // The sort view model is seeded with the list's options and current selection before the
        // dialog content is set.
        sortViewModel.loadSortOptions(productListViewModel.sortOptions.value)
        productListViewModel.selectedSortOption.value?.id?.let {
            sortViewModel.selectSortOption(it)
        }
        // Setting content replaces whatever composition an earlier click left in this ComposeView.
        sortComposeView?.setContent {
            PoqTheme {
                showSortOptionPickerDialog(
                    showDialog = isSortDialogShown,
                    sortOptions = sortViewModel.sortOptionsState.collectAsState().value,
                    selectedSortOption = {
                        sortViewModel.selectSortOption(it.id)
                    },
                    onClickPositiveButton = {
                        sortViewModel.sortOptionsState.value.firstOrNull { it.isSelected }?.let {
                            productListTracker.trackSorting(it.title)
                            productListViewModel.loadProductList(
                                sortOption = SortOption(
                                    id = it.id,
                                    title = it.title
                                )
                            )
                        }
                    },
                )
            }
        }
    }

    private fun showError(notice: Notice) {
        customSnackBar.showSnackBarWithAction(
            view = this,
            message = errorStringMapper.map(notice)
        )
    }

    private fun observeSearchTracking(
        searchKeyword: String,
        searchType: String
    ) {
        // Combines the empty and loading states so the outcome can be judged once loading ends.
        val pair = PairLiveData(productListViewModel.emptyState, productListViewModel.loadingState)

        pair.observeWithContext(context) {
            // Reports once, at the first emission where loading is false. For example, emptyState
            // true with loadingState false gives the status "unsuccessful".
            if (!it.second) {
                val status = if (it.first) "unsuccessful" else "successful"
                productListTracker.trackSearchResults(searchKeyword, searchType, status)
                // The combined LiveData is local to this call, so removing its observers stops
                // only this tracking.
                pair.removeObservers(context.getLifecycleOwner())
            }
        }
    }

    private fun setBinding(toolbar: Toolbar) {
        binding.setBindingVariable(BindingVariables.VIEW_MODEL, productListViewModel)
        // The toolbar is bound under the ENABLED variable.
        binding.setBindingVariable(BindingVariables.ENABLED, toolbar)
        binding.executePendingBindings()
        // With a lifecycle owner set, LiveData used in the layout updates the binding
        // automatically.
        binding.lifecycleOwner = context.getLifecycleOwner()
        // Registering the view with the lifecycle is what delivers onDestroy.
        context.getLifecycle().addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removes the load state listener and detaches the adapter from the recycler view before
        // the base class handles destruction.
        loadStatesListener?.let { adapter.removeLoadStateListener(it) }
        recyclerView?.adapter = null
        super.onDestroy(owner)
    }

    override fun setTitleWithSubtitle(
        toolbar: Toolbar,
        searchKeyword: String,
        searchType: String
    ) {
        setUp(toolbar)
        // Skipped when the view model already has a search under way, so a re-created view does
        // not restart it. Search tracking is attached before the search is applied, so it sees the
        // loading that follows.
        if (!productListViewModel.isSearchStarted) {
            observeSearchTracking(searchKeyword, searchType)
            applySearchType(SearchType.KeywordSearchType(searchKeyword))
        }
    }

    override fun setCategoryTitle(
        toolbar: Toolbar,
        categoryId: String,
        parentCategoryId: String,
        categoryTitle: String,
        categoryTree: String
    ) {
        setUp(toolbar)
        // The category view is tracked only when a new category search is started.
        if (!productListViewModel.isSearchStarted) {
            productListTracker.trackCategoryView(
                categoryTitle = categoryTitle,
                categoryId = categoryId,
                parentCategoryId = parentCategoryId,
                categoryTree = categoryTree,
            )
            applySearchType(SearchType.CategorySearchType(categoryId))
        }
    }

    override fun setTitle(
        toolbar: Toolbar,
        url: String,
    ) {
        setUp(toolbar)
        // A URL search is started only if no search is already under way.
        if (!productListViewModel.isSearchStarted) {
            applySearchType(SearchType.UrlSearchType(url))
        }
    }
}
