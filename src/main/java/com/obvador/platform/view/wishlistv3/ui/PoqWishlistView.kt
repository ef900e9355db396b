/*
 * Shows a paged wishlist in a RecyclerView, wired through data binding and LiveData observers to
 * activity-scoped WishlistViewModel and MainAddToCartViewModel instances. render() sets up the
 * error screen, list, swipe refresh and empty screen, then subscribes to view-model streams. Paged
 * data flows from pagedItems into the adapter, and the adapter's load states flow back to the view
 * model through submitPagedItems. Wishlist change events refresh the adapter at once while
 * resumed, or are held in pendingRefresh until onResume. Snackbars report add-to-cart results,
 * errors and removals with an undo action, and onDestroy detaches the load-state listener and the
 * adapter.
 */
package com.obvador.platform.view.wishlistv3.ui

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.system.SnackBarAction
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.pagination.adapter.BasePagingAdapter
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel
import com.obvador.platform.view.wishlistv3.BindingIds
import com.obvador.platform.view.wishlistv3.WishlistIds
import com.obvador.platform.view.wishlistv3.WishlistStrings
import com.obvador.platform.view.wishlistv3.adapter.BaseWishlistAdapter
import com.obvador.platform.view.wishlistv3.model.WishlistEntry
import com.obvador.platform.view.wishlistv3.navigator.FormSelectionNavigator
import com.obvador.platform.view.wishlistv3.navigator.WishlistNavigator
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/**
 * @see WishlistView
 */
open class PoqWishlistView(
    context: Context,
    attrs: AttributeSet?
) : WishlistView(context, attrs) {

    /**
     * Created by BindingProvider on first access; initBinding runs from init, so the binding is
     * built during construction.
     */
    protected val binding: ViewDataBinding by lazy {
        BindingProvider(this)()
    }

    private fun initBinding() {
        // Binding the view model here resolves wishlistViewModel during construction, before
        // render runs.
        binding.bindVariable(BindingIds.viewModel, wishlistViewModel)
        binding.executePendingBindings()
        // With a lifecycle owner set, bound LiveData expressions update the layout while that
        // owner is active.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    override fun release() {
        // Only resets the scroll position; the adapter and observers stay attached until
        // onDestroy.
        recyclerView?.scrollToPosition(0)
    }

    /**
     * Each call adds new observers and a new load-state listener; loadStateListener keeps only the
     * latest one for removal in onDestroy.
     */
    override fun render() {
        setUpErrorScreen()
        setUpRecyclerView()
        setUpSwipeRefreshLayout()
        setUpEmptyScreen()

        observeWishlistState()
        observeWishlistItems()
        observeAddToCart()

        // The first render starts the view model's paging (it marks itself started); later
        // renders leave loading to the view model and paging.
        if (!wishlistViewModel.isLoggedIn) {
            wishlistViewModel.loadWishlist()
        }
    }

    /**
     * Open so subclasses can change how paged data reaches the adapter; each pagedItems emission
     * is submitted with the activity's lifecycle, which scopes the adapter's collection of that
     * data.
     */
    protected open fun setUpPagingAdapter(recyclerView: RecyclerView) {
        wishlistViewModel.pagedItems.observeWithContext(context) { pagedItems ->
            context.getFragmentActivity().lifecycle.let {
                adapter.submitData(it, pagedItems)
            }
        }
    }

    /**
     * One adapter serves the list, error-screen retry, swipe refresh, refresh events and the undo
     * lookup.
     */
    internal val adapter: BaseWishlistAdapter<WishlistEntry> by lazy {
        AdapterProvider(this)()
    }

    /**
     * Resolved from Koin under the given qualifier, with this view's context as the definition
     * parameter.
     */
    private val layoutManager: RecyclerView.LayoutManager by inject(named("wishlistRecyclerViewAdapterName")) {
        parametersOf(context)
    }

    /**
     * Header and footer show load state above and below the items once joined in
     * setUpRecyclerView.
     */
    private val wishlistLoadStateHeaderAdapter: BasePagingAdapter<*> by lazy {
        PagingAdapterProvider(this)()
    }

    private val wishlistLoadStateFooterAdapter: BasePagingAdapter<*> by lazy {
        PaginationAdapterProvider(this)()
    }

    /**
     * These views may be absent from the layout, so each is nullable and looked up once, on first
     * access.
     */
    private val errorScreen: ErrorScreen? by lazy {
        findViewById(WishlistIds.errorScreen)
    }

    private val recyclerView: RecyclerView? by lazy {
        findViewById(WishlistIds.recyclerView)
    }

    private val swipeRefreshLayout: SwipeRefreshLayout? by lazy {
        findViewById(WishlistIds.swipeRefreshLayout)
    }

    /**
     * Turns error payloads from both view models into snackbar text.
     */
    private val errorToErrorStringMapperFactory: Mapper<String, Notice> by inject(named(PoqErrorToErrorStringMapper::class.java.name))

    /**
     * Kept so onDestroy can remove exactly the listener that was added.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private var concatAdapter: ConcatAdapter? = null

    // Activity-scoped view model; falls back to the root Koin scope when no activity store is available
    protected val wishlistViewModel: WishlistViewModel by lazy {
        try {
            val activity = context.getFragmentActivity()
            val viewModelClass = WishlistViewModel::class
            // Indexing the provider returns the instance already stored for this class in the
            // activity, so views in the same activity share one view model.
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, activity.toKoinParameters(null)),
                activity.defaultViewModelCreationExtras
            )[viewModelClass.java]
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().get<WishlistViewModel>(null, context.toKoinParameters(null))
        }
    }

    private val wishlistAddToCartNavigator: FormSelectionNavigator by inject()

    // Activity-scoped view model; falls back to the root Koin scope when no activity store is available
    protected val mainAddToCartViewModel: MainAddToCartViewModel by lazy {
        try {
            val activity = context.getFragmentActivity()
            // Widened to KClass<out ViewModel> to fit the factory's parameter; the result is cast
            // back below.
            val viewModelClass = MainAddToCartViewModel::class as KClass<out ViewModel>
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, activity.toKoinParameters(null)),
                activity.defaultViewModelCreationExtras
            )[viewModelClass.java] as MainAddToCartViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().get<MainAddToCartViewModel>(null, context.toKoinParameters(null))
        }
    }

    internal val navigator: WishlistNavigator by inject {
        parametersOf(context)
    }

    private val customSnackBar: SnackBarView by inject()

    /**
     * Starts false, so events arriving before the first onResume set pendingRefresh instead of
     * refreshing.
     */
    private var resumed = false

    // A wishlist change received while paused is applied on the next resume
    private var pendingRefresh = false

    init {
        initBinding()
    }

    private fun setUpEmptyScreen() {
        findViewById<EmptyScreen?>(WishlistIds.emptyScreen)?.also {
            // Gives the empty state a way out by navigating to the shop.
            it.setButtonAction { navigator.navigateToShop(context) }
        }
    }

    private fun observeAddToCart() {
        mainAddToCartViewModel.addedToCartEvent.observeWithContext(context) {
            customSnackBar.showSnackBar(this, context.getString(WishlistStrings.addedToBag))
        }
        mainAddToCartViewModel.errorEvent.observeWithContext(context) {
            // Error payloads go through the same mapper as the wishlist's own errors.
            customSnackBar.showSnackBar(this, errorToErrorStringMapperFactory.map(it))
        }
        mainAddToCartViewModel.formSelectionLists.observeWithContext(context) { list ->
            context.getFragmentActivity().supportFragmentManager.let {
                // Form selection is shown through the activity's fragment manager, with this view
                // passed along.
                wishlistAddToCartNavigator.showFormSelection(it, this, list)
            }
        }
    }

    private fun setUpErrorScreen() {
        errorScreen?.also {
            it.setButtonAction {
                // Retries the adapter's failed page load rather than reloading the whole list.
                adapter.retry()
            }
        }
    }

    private fun setUpRecyclerView() {
        // The returned ConcatAdapter orders header, items, footer, and feeds the adapter's load
        // states to header and footer.
        concatAdapter = adapter.withLoadStateHeaderAndFooter(
            wishlistLoadStateHeaderAdapter,
            wishlistLoadStateFooterAdapter
        )

        recyclerView?.also {
            it.layoutManager = layoutManager
            it.adapter = concatAdapter

            setUpPagingAdapter(it)
        }

        // On every load-state change the view model gets the currently loaded items; after two
        // pages of 20, it receives all 40.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            wishlistViewModel.submitPagedItems(loadState, adapter.snapshot().items)
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)
    }

    private fun setUpSwipeRefreshLayout() {
        swipeRefreshLayout?.setOnRefreshListener {
            // The spinner is switched on explicitly and cleared only by the isLoadingMore observer
            // below.
            swipeRefreshLayout?.isRefreshing = true
            adapter.refresh()
            wishlistViewModel.refresh()
        }
        wishlistViewModel.isLoadingMore.observeWithContext(context) {
            // A true emission leaves the spinner as it is; only false hides it.
            if (it.not()) swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun observeWishlistState() {
        wishlistViewModel.events.observeWithContext(context) {
            // For example, three events while paused set the flag three times, and onResume then
            // performs a single refresh.
            if (resumed) {
                adapter.refresh()
            } else {
                pendingRefresh = true
            }
        }
        wishlistViewModel.result.observeWithContext(context) {
            customSnackBar.showSnackBar(this, errorToErrorStringMapperFactory.map(it))
        }
    }

    private fun observeWishlistItems() {
        wishlistViewModel.removedItem.observeWithContext(context) { wishlistItemId ->
            val deletedSnackBarText = resources.getString(WishlistStrings.itemDeleted)
            val undoText = resources.getString(WishlistStrings.undo)

            val onUndoClick = View.OnClickListener {
                // The removed item's name and price are read from the current snapshot; if it is
                // no longer there, addItem gets an empty name and a price of 0f.
                val wishlistItem = adapter.snapshot().items.firstOrNull {
                    it is WishlistEntry.WishlistItem &&
                        it.wishlistItemIds == wishlistItemId
                } as? WishlistEntry.WishlistItem
                wishlistViewModel.addItem(
                    wishlistItemId,
                    name = wishlistItem?.name ?: "",
                    price = wishlistItem?.pricing?.priceToPay ?: 0f
                )
            }

            customSnackBar.showSnackBarWithAction(
                this,
                deletedSnackBarText,
                SnackBarAction(undoText, onUndoClick)
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching the listener and clearing the adapter drops the RecyclerView's hold on the
        // ConcatAdapter before the lifecycle ends.
        loadStateListener?.also { adapter.removeLoadStateListener(it) }
        recyclerView?.adapter = null
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumed = true
        // Applies deferred wishlist changes once, then clears the flag so the next resume does not
        // refresh again.
        if (pendingRefresh) {
            adapter.refresh()
            pendingRefresh = false
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // While paused, change events are deferred rather than applied.
        resumed = false
    }
}
