/*
 * Runs the wishlist screen: setup fills the lateinit fields from WishlistDependencies, binds the
 * view model to the inflated layout, finds child views, attaches the adapter and hooks every
 * handler, and only then calls viewModel.start(). The view model's loading and updating flags
 * drive the full-screen loader, the swipe spinner and whether pull-to-refresh is enabled, through
 * two property-changed callbacks. Errors show either the full error screen or a snack bar. Remove
 * and clear-all requests pass through confirmation dialogs before reaching the view model.
 * onDestroy tears all of this down in a fixed order.
 */
package com.obvador.platform.view.wishlist.ui

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.presentation.wishlist.viewModel.WishListScreenViewModel
import com.obvador.app.platform.view.product.size.SizeSelectorView
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.observable.ActionPropertyChangedCallback
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.addtobag.view.AddToBagView
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.wishlist.adapter.BaseWishlistAdapter
import com.obvador.platform.view.wishlist.dependencyprovider.WishlistDependencies
import com.obvador.platform.view.wishlist.model.WishlistState
import com.obvador.platform.view.wishlist.viewmodel.asWishlistItems
import com.obvador.wishlist.BindingVariables
import com.obvador.wishlist.WishlistIds
import com.obvador.wishlist.WishlistLayouts
import com.obvador.wishlist.WishlistStrings
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal open class PoqWishListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), WishListContract {

    /* region PROPERTIES */

    private val binding: ViewDataBinding = inflateBinding(WishlistLayouts.wishListView)
    /**
     * Collects the Rx subscriptions made in observeRemoveItem and observeErrors through addTo, so
     * onDestroy can act on them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Held as fields rather than created inline, so the same instances passed in
     * observeLoadingState and observeRefreshState can be passed again in onDestroy.
     */
    private val loadingObserver = ActionPropertyChangedCallback { updateRefreshing() }
    private val refreshObserver = ActionPropertyChangedCallback { updateSwipeEnabled() }

    /**
     * Receives Unit each time the empty screen's button is pressed; see setupEmptyScreen.
     */
    override val navigateToStartShopping = SingleEventLiveData<Unit>()

    private lateinit var customSnackBar: SnackBarView
    private lateinit var sizeSelector: SizeSelectorView
    private lateinit var poqErrorToErrorStringMapper: Mapper<String, Notice>
    private lateinit var removeWishListItemObservable: Observable<Product>
    private lateinit var subtitle: String
    private lateinit var addToBagView: AddToBagView

    private lateinit var errorScreen: ErrorScreen
    private lateinit var loadingScreen: View
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Nullable, unlike the other views, so scrollToTop and setupRecyclerView go through ?. and do
     * nothing when the id is not found.
     */
    private var recyclerView: RecyclerView? = null
    private lateinit var viewModel: WishListScreenViewModel
    private lateinit var adapter: BaseWishlistAdapter<WishlistState, RecyclerView.ViewHolder>

    /* endregion */

    /* region OVERRIDDEN FUNCTIONS */

    override fun setup(wishlistPresentationDependencyProvider: WishlistDependencies) {
        // Order matters: every later step reads lateinit fields set here. bindViews must precede
        // the recycler, error-retry and observer steps that touch errorScreen, loadingScreen and
        // swipeRefreshLayout. viewModel.start() comes last, after every handler is attached.
        applyDependencies(wishlistPresentationDependencyProvider)
        bindViewModel()
        bindViews()
        setupRecyclerView()
        setupEmptyScreen()
        setupErrorRetry()
        observeLoadingState()
        observeRefreshState()
        observeErrors()
        observeItems()
        observeRemoveItem()
        this.initAddToBagView()
        viewModel.start()
    }

    override fun scrollToTop() {
        this.recyclerView?.s1(0)
    }

    override fun refreshData() {
        // This reads lateinit views, so setup must have run first. The spinner is set only when
        // the full loader is hidden and no update is running; for example, while the loading
        // screen is visible on first load, no spinner is drawn over it.
        if (!loadingScreen.isVisible && !viewModel.updatingState().get()) {
            swipeRefreshLayout.isRefreshing = true
        }

        // Reloads only when idle: if loadingState or updatingState is true the call changes
        // nothing more, so repeated refreshData calls during a load start no second reload.
        if (!viewModel.loadingState().get() && !viewModel.updatingState().get()) {
            viewModel.reload()
        }
    }

    /* endregion */

    /* region HELPERS */

    private fun observeLoadingState() {
        viewModel.loadingState().i(loadingObserver)
    }

    private fun observeItems() {
        viewModel.items().observeWithContext(context) {
            errorScreen.visibility = View.GONE
        }
    }

    private fun observeRemoveItem() {
        removeWishListItemObservable.j0(::showRemoveItemConfirmationDialog).addTo(compositeDisposable)
    }

    private fun observeRefreshState() {
        viewModel.updatingState().i(refreshObserver)
    }

    /**
     * Passed to AddToBagView as sourceOfInitialState. It copies the add-to-bag loading flag into
     * updatingState, which updateSwipeEnabled reads to disable pull-to-refresh while an add is in
     * progress.
     */
    private fun syncInitialState() {
        viewModel.updatingState().set(
            viewModel.bagViewModel().addToBagWithSelectedSizeViewModel.isLoading().get()
        )
    }

    private fun setupErrorRetry() {
        // Retry swaps the error screen for the full loader; updateRefreshing hides the loader
        // again once loadingState is false.
        errorScreen.setButtonAction {
            errorScreen.visibility = View.GONE
            loadingScreen.visibility = View.VISIBLE
            viewModel.reload()
        }
    }

    private fun setupEmptyScreen() {
        val emptyScreen = findViewById<EmptyScreen>(WishlistIds.emptyScreen)
        emptyScreen?.setButtonAction {
            navigateToStartShopping.value = Unit
        }
    }

    private fun bindViewModel() {
        // executePendingBindings applies the view model binding now rather than at the next frame.
        binding.bindVariable(BindingVariables.viewModelVariableId, viewModel)
        binding.executePendingBindings()
        binding.setLifecycleOwner(context.getLifecycleOwner())
    }

    private fun setupRecyclerView() {
        // Change animations are turned off so updated rows redraw without a crossfade; the cast
        // expects the RecyclerView's animator to be a SimpleItemAnimator.
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@PoqWishListView.context)
            adapter = this@PoqWishListView.adapter
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        }
        // Each list emitted by asWishlistItems replaces the adapter's contents through submitList.
        viewModel.asWishlistItems().observeWithContext(context) { adapter.submitList(it) }
    }

    private fun applyDependencies(wishlistDependencies: WishlistDependencies) {
        viewModel = wishlistDependencies.createViewModel()
        // The adapter gets showClearAllConfirmationDialog as its callback, so its clear-all
        // request opens the dialog instead of clearing directly.
        adapter = wishlistDependencies.createAdapter(
            ::showClearAllConfirmationDialog
        )
        customSnackBar = wishlistDependencies.system
        sizeSelector = wishlistDependencies.sizeSelector
        poqErrorToErrorStringMapper = wishlistDependencies.provideResultMapper()
        removeWishListItemObservable = wishlistDependencies.removeItemObservable
        subtitle = wishlistDependencies.screenTitle
    }

    private fun bindViews() {
        errorScreen = binding.root.findViewById(WishlistIds.errorScreen)
        loadingScreen = binding.root.findViewById(WishlistIds.loadingScreen)
        swipeRefreshLayout = binding.root.findViewById(WishlistIds.swipeRefresh)
        recyclerView = binding.root.findViewById(WishlistIds.recyclerView)
    }

    private fun observeErrors() {
        viewModel.errors().j0 {
            // The full error screen appears only when nothing has loaded yet and hasError is
            // false. With content already shown, the emitted value goes to a snack bar instead, so
            // the list stays visible.
            if (viewModel.isLoaded().get().not() && viewModel.hasError().get().not()) {
                errorScreen.visibility = View.VISIBLE
            } else {
                customSnackBar.showSnackBarWithAction(binding.root, it)
            }
        }.addTo(compositeDisposable)
    }

    private fun initAddToBagView() {
        addToBagView = AddToBagView(
            cellBinding = binding.root,
            addToBagViewModel = viewModel.bagViewModel(),
            customSnackBar = customSnackBar,
            sizeSelector = sizeSelector,
            poqErrorToErrorStringMapper = poqErrorToErrorStringMapper,
            sourceOfInitialState = ::syncInitialState
        ).apply { bind() }
    }

    /**
     * The product is removed only on confirm; the negative button's empty handler just lets the
     * dialog close.
     */
    private fun showRemoveItemConfirmationDialog(product: Product) {
        val builder = AlertDialog.Builder(context)

        builder.setTitle(WishlistStrings.removeItemTitle)
            .setMessage(resources.getString(WishlistStrings.removeItemMessage))
            .setPositiveButton(WishlistStrings.confirm) { _, _ ->
                viewModel.removeItem(product)
            }
            .setNegativeButton(WishlistStrings.cancel) { _, _ -> }

        builder.create().show()
    }

    private fun showClearAllConfirmationDialog() {
        val builder = AlertDialog.Builder(context)

        builder.setTitle(WishlistStrings.clearAllTitle)
            .setMessage(resources.getString(WishlistStrings.clearAllMessage))
            .setPositiveButton(WishlistStrings.confirm) { _, _ ->
                viewModel.clearAll()
            }
            .setNegativeButton(WishlistStrings.cancel) { _, _ -> }

        builder.create().show()
    }

    private fun updateSwipeEnabled() {
        // Pull-to-refresh is off during an update. updateRefreshing also writes isEnabled, so
        // whichever callback runs last decides the final state.
        swipeRefreshLayout.isEnabled = viewModel.updatingState().get().not()
    }

    private fun updateRefreshing() {
        // When loading ends, both the full loader and the swipe spinner are cleared. The swipe
        // gesture stays disabled while the full loader is visible, for example after a retry.
        if (viewModel.loadingState().get().not()) {
            loadingScreen.visibility = View.GONE
            swipeRefreshLayout.isRefreshing = false
        }

        swipeRefreshLayout.isEnabled = loadingScreen.isVisible.not()
    }

    /* endregion */

    /* region LIFECYCLE */

    override fun s(owner: LifecycleOwner) {
        super.s(owner)
        // Calls refreshData on this lifecycle event, which reloads unless a load or update is
        // already running.
        refreshData()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Teardown order: stop the view model and unbind the add-to-bag view, then detach the
        // adapter so the RecyclerView no longer references it. After that come the Rx
        // subscriptions, the size selector and both property callbacks, all before super.
        viewModel.stop()
        addToBagView.unbind()

        recyclerView?.adapter = null

        with(compositeDisposable) {
            f()
        }

        sizeSelector.clear()
        viewModel.loadingState().m(loadingObserver)
        viewModel.updatingState().m(refreshObserver)

        super.onDestroy(owner)
    }

    /* endregion */
}
