/*
 * A wish list screen built as a FrameLayout over an inflated data-binding layout. It joins a view
 * model, a list adapter and add-to-bag handling. setup must run once, with a dependency provider,
 * before any lifecycle callback or refresh, because those read its lateinit fields. The view
 * model's isLoading and isAddingToBag flags feed observers that show or hide the loading screen
 * and turn swipe-to-refresh on or off. Requests to remove one item or clear the list open a
 * confirmation dialog first, and only confirming reaches the view model.
 */
package com.obvador.app.client.view.wishlist

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.boxlunch.android.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.mapper.ErrorMessageMapper
import com.obvador.app.platform.presentation.snackbar.CustomSnackBar
import com.obvador.app.platform.presentation.wishlist.viewmodel.WishListViewModel
import com.obvador.app.platform.view.product.sizeselector.SizeSelector
import com.obvador.core.presentation.navigation.NavigationEvent
import com.obvador.core.presentation.observer.LiveDataObserver
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.core.ui.BindingHelper
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.bind
import com.obvador.platform.view.wishlist.ui.WishListViewContract
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import shared.platform.features.bag.addtobag.AddToBagView
import shared.platform.features.error.AppError
import shared.platform.features.wishlist.presentation.adapter.WishListAdapter
import shared.platform.features.wishlist.presentation.di.WishListDependencyProvider
import shared.platform.features.wishlist.presentation.livedata.WishListLiveDataFactory
import shared.platform.features.wishlist.presentation.model.WishListItem

/**
 * Stateless listener for the decline button of the clear-all dialog; the wish list is left as it
 * is.
 */
private object ClearAllCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Nothing to do on cancel delete all
    }
}

/**
 * Stateless listener for the decline button of the single-item removal dialog; the item stays in
 * the list.
 */
private object RemoveItemCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Nothing to do on cancel remove single item
    }
}

class HotTopicWishListView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs),
    WishListViewContract {

    /**
     * Triggered by the empty screen's button so the host can navigate away to start shopping.
     */
    override val navigateToStartShopping = NavigationEvent<Unit>()

    /**
     * Nullable because findViewById may find nothing; every use goes through a safe call.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * These lateinit fields are assigned only during setup, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customSnackBar: CustomSnackBar
    private lateinit var sizeSelector: SizeSelector
    private lateinit var poqErrorToErrorStringMapper: ErrorMessageMapper<String, AppError>
    private lateinit var loadingScreen: View
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var errorScreen: ErrorScreen
    private lateinit var addToBagView: AddToBagView
    private lateinit var viewModel: WishListViewModel
    private lateinit var adapter: WishListAdapter<WishListItem, RecyclerView.ViewHolder>
    /**
     * Each product emitted here opens a removal confirmation dialog.
     */
    private lateinit var removeWishListItemObservable: Observable<Product>
    /**
     * Inflated at construction, so binding.root exists before setup looks up child views.
     */
    private val binding = BindingInflater.inflate<ViewDataBinding>(this, R.layout.wishListViewLayout)
    /**
     * Holds the Rx subscriptions from observeRemoveItemRequests and observeErrors so onDestroy can
     * dispose them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Does nothing when no recycler view was found.
     */
    override fun scrollToTop() {
        recyclerView?.x1(0)
    }

    /**
     * Registered on isLoading in observeBagState and removed in onDestroy.
     */
    private val bagStateObserver = LiveDataObserver {
        updateLoadingScreen()
    }

    /**
     * Registered on isAddingToBag in observeLoadingState and removed in onDestroy.
     */
    private val swipeStateObserver = LiveDataObserver {
        updateSwipeRefreshEnabled()
    }

    /**
     * Reloads through refreshData after the superclass call, so its guards against overlapping
     * loads still apply.
     */
    override fun b(owner: LifecycleOwner) {
        super.b(owner)
        refreshData()
    }

    override fun c(owner: LifecycleOwner) {
    }

    override fun e(owner: LifecycleOwner) {
    }

    override fun f(owner: LifecycleOwner) {
    }

    /**
     * Detaching the adapter, disposing subscriptions and removing both observers means no callback
     * reaches this view after destruction; all of it needs setup to have run.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        viewModel.release()
        addToBagView.destroy()
        recyclerView?.adapter = null
        disposables.e()
        sizeSelector.clear()
        viewModel.isLoading.i(bagStateObserver)
        viewModel.isAddingToBag.i(swipeStateObserver)
        super.onDestroy(owner)
    }

    override fun j(owner: LifecycleOwner) {
    }

    /**
     * Order matters: dependencies first, since every later step reads them; views are bound before
     * the recycler and observers touch them; viewModel.start comes last, so observers are already
     * registered when state first changes.
     */
    override fun setup(wishlistPresentationDependencyProvider: WishListDependencyProvider) {
        initDependencies(wishlistPresentationDependencyProvider)
        bindViewModel()
        bindViews()
        setupRecyclerView()
        setupEmptyScreenAction()
        setupErrorScreenRetry()
        observeBagState()
        observeLoadingState()
        observeErrors()
        observeWishListItems()
        observeRemoveItemRequests()
        setupAddToBag()
        viewModel.start()
    }

    /**
     * The subscription is kept in disposables, so onDestroy ends it.
     */
    private fun observeRemoveItemRequests() {
        removeWishListItemObservable.subscribe {
            showRemoveItemConfirmationDialog(it)
        }.also {
            disposables.add(it)
        }
    }

    /**
     * While an item is being added to the bag, swipe-to-refresh is disabled so a reload cannot
     * start mid-add.
     */
    private fun updateSwipeRefreshEnabled() {
        swipeRefreshLayout.isEnabled = !viewModel.isAddingToBag.get()
    }

    /**
     * Retry shows the loading screen and calls loadWishList directly, skipping refreshData's
     * guards; updateLoadingScreen hides the loading screen again once isLoading turns false.
     */
    private fun setupErrorScreenRetry() {
        errorScreen.setButtonAction {
            errorScreen.visibility = View.GONE
            loadingScreen.visibility = View.VISIBLE
            viewModel.loadWishList()
        }
    }

    /**
     * Looked up on this view rather than binding.root; if it is absent, no action is set.
     */
    private fun setupEmptyScreenAction() {
        val emptyScreen = findViewById<EmptyScreen>(R.id.fragment_wish_list_empty_view)
        emptyScreen?.setButtonAction {
            navigateToStartShopping.trigger(Unit)
        }
    }

    private fun observeLoadingState() {
        viewModel.isAddingToBag.g(swipeStateObserver)
    }

    /**
     * Runs as the AddToBagView callback, copying the add-to-bag flag into the wish list view model
     * so swipeStateObserver re-evaluates swipe-to-refresh.
     */
    private fun pushBagCount() {
        viewModel.isAddingToBag.set(viewModel.addToBagViewModel.bagState.isAddingToBag.get())
    }

    /**
     * The spinner and the load use separate checks. Example: full loading screen visible, not
     * loading, not adding to bag: no spinner, but a load starts. Repeated calls while isLoading is
     * true start no duplicate load.
     */
    override fun refreshData() {
        if (loadingScreen.visibility != View.VISIBLE && !viewModel.isAddingToBag.get()) {
            swipeRefreshLayout.isRefreshing = true
        }
        if (!viewModel.isLoading.get() && !viewModel.isAddingToBag.get()) {
            viewModel.loadWishList()
        }
    }

    private fun observeBagState() {
        viewModel.isLoading.g(bagStateObserver)
    }

    /**
     * Only a false isLoading hides the loading screen; a true value leaves visibility unchanged.
     * Swipe is enabled exactly when the loading screen is hidden, so during the first full-screen
     * load the user cannot also pull to refresh.
     */
    private fun updateLoadingScreen() {
        val isLoading = viewModel.isLoading.get()
        if (!isLoading) {
            loadingScreen.visibility = View.GONE
            swipeRefreshLayout.isRefreshing = false
        }
        swipeRefreshLayout.isEnabled = loadingScreen.visibility != View.VISIBLE
    }

    private fun setupAddToBag() {
        // Built after initDependencies has supplied the snackbar, size selector and mapper it
        // takes; the trailing lambda is its bag-state callback.
        addToBagView = AddToBagView(binding.root, viewModel.addToBagViewModel, customSnackBar, sizeSelector, poqErrorToErrorStringMapper) { pushBagCount() }
            .also { it.setup() }
    }

    /**
     * prepare is called only after every dependency has been read from the provider.
     */
    private fun initDependencies(wishlistPresentationDependencyProvider: WishListDependencyProvider) {
        viewModel = wishlistPresentationDependencyProvider.viewModel
        // The adapter's callback opens the clear-all confirmation.
        adapter = wishlistPresentationDependencyProvider.createAdapter { showClearAllConfirmationDialog() }
        customSnackBar = wishlistPresentationDependencyProvider.customSnackBar
        sizeSelector = wishlistPresentationDependencyProvider.sizeSelector
        poqErrorToErrorStringMapper = wishlistPresentationDependencyProvider.errorMessageMapper
        removeWishListItemObservable = wishlistPresentationDependencyProvider.removeItemObservable
        wishlistPresentationDependencyProvider.prepare()
    }

    private fun bindViewModel() {
        // 17 is the generated binding variable id of the view model
        BindingHelper.bindVariable(binding, 17, viewModel)
        binding.N()
        // Binding updates follow the lifecycle owner taken from the context.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun bindViews() {
        errorScreen = binding.root.findViewById(R.id.fragment_wish_list_error_screen)
        loadingScreen = binding.root.findViewById(R.id.fragment_wish_list_loading_screen)
        swipeRefreshLayout = binding.root.findViewById(R.id.fragment_wish_list_swipe_refresh)
        recyclerView = binding.root.findViewById(R.id.fragment_wish_list_recyclerView)
    }

    /**
     * Change animations are turned off for list items; the cast throws if the item animator is not
     * a SimpleItemAnimator. Items from WishListLiveDataFactory are pushed into the adapter as they
     * arrive.
     */
    private fun setupRecyclerView() {
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@HotTopicWishListView.context)
            adapter = this@HotTopicWishListView.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        WishListLiveDataFactory.create(viewModel).bind(context) {
            adapter.submitItems(it)
        }
    }

    /**
     * Any emission of items hides the error screen, so a successful reload after a failure clears
     * it.
     */
    private fun observeWishListItems() {
        viewModel.wishListItems.bind(context) {
            errorScreen.visibility = View.GONE
        }
    }

    /**
     * If the list or the empty state is showing, the error is shown as a snackbar over that
     * content; otherwise the full error screen replaces it.
     */
    private fun observeErrors() {
        viewModel.showError.subscribe {
            if (viewModel.isWishListVisible.get() || viewModel.isEmptyWishListVisible.get()) {
                customSnackBar.show(binding.root, it)
            } else {
                errorScreen.visibility = View.VISIBLE
            }
        }.also {
            disposables.add(it)
        }
    }

    /**
     * Only the confirm action calls clearWishList.
     */
    private fun showClearAllConfirmationDialog() {
        MaterialAlertDialogBuilder(context, R.style.WishlistAlertDialog)
                .o(R.string.title_clear_wish_list)
                .g(resources.getString(R.string.message_clear_wish_list))
                .l(R.string.action_yes_delete_item_wish_list) { _, _ ->
                    viewModel.clearWishList()
                }
                .h(R.string.action_no_delete_item_wish_list, ClearAllCancelListener)
                .a().show()
    }

    /**
     * The product is captured by the confirm lambda and removed only when the user confirms.
     */
    private fun showRemoveItemConfirmationDialog(product: Product) {
        MaterialAlertDialogBuilder(context, R.style.WishlistAlertDialog)
                .o(R.string.title_delete_item_wish_list)
                .g(resources.getString(R.string.message_delete_item_wish_list))
                .l(R.string.action_yes_delete_item_wish_list) { _, _ ->
                    viewModel.removeFromWishList(product)
                }
                .h(R.string.action_no_delete_item_wish_list, RemoveItemCancelListener)
                .a().show()
    }
}
