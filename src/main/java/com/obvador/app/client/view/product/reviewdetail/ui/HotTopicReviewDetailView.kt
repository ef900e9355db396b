/*
 * Shows a paged, sortable list of reviews for one product, backed by a review-detail view model
 * that is resolved lazily and shared through a view model store. Construction binds that view
 * model into the layout and registers the view as a lifecycle observer. setUp must then be called
 * to wire the list, error screen and buttons and to start the first load. Pages flow from the view
 * model's reviews into the paging adapter, and each adapter load-state change is sent back to the
 * view model with the items loaded so far. onDestroy undoes the listener and adapter wiring.
 */
package com.obvador.app.client.view.product.reviewdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.boxlunch.android.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvador.app.client.domain.product.reviewdetail.model.ReviewSortType
import com.obvador.app.client.navigation.ClientNavigator
import com.obvador.app.client.view.product.reviewdetail.viewmodel.HotTopicReviewListViewModel
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycle
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.pagination.adapter.DiffPagingAdapter
import com.obvador.platform.pagination.adapter.BasePagingAdapter
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailArgs
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import com.obvador.platform.view.reviews.reviewdetail.ui.ReviewDetailView
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailViewModelContract
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import com.obvador.core.presentation.viewmodel.BaseViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class HotTopicReviewDetailView(context: Context, attributeSet: AttributeSet) :
    ReviewDetailView(
        context, attributeSet,
    ) {

    /**
     * Keeps the exact lambda that was registered, because removing a load-state listener in
     * onDestroy needs that same instance.
     */
    private var loadStateListener: ((state: CombinedLoadStates) -> Unit)? = null

    private val writeReviewButton by lazy { WriteReviewButtonInitializer(this).invoke() }
    private val writeReviewEmptyButton by lazy { EmptyWriteReviewButtonInitializer(this).invoke() }
    private val sortButton by lazy { SortButtonInitializer(this).invoke() }

    internal val binding: ViewDataBinding by lazy { ReviewDetailBindingInitializer(this).invoke() }

    // Resolved from the hosting fragment, then the activity, then the global Koin scope
    protected val reviewDetailViewModel: ReviewDetailViewModelContract by lazy {
        try {
            // If no nav-host child fragment is found, the !! throws, and the catch below falls
            // back to the activity's store.
            val fragment = findNavHostChildFragment(context)!!
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(
                    ReviewDetailViewModelContract::class,
                    fragment.getKoinScope(),
                    null,
                    toKoinParameters(context, null),
                ),
                fragment.defaultViewModelCreationExtras,
            ).get(ReviewDetailViewModelContract::class.java.name, BaseViewModel::class.java) as ReviewDetailViewModelContract
        } catch (e: Exception) {
            try {
                val activity = getFragmentActivity(context)
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(
                        ReviewDetailViewModelContract::class,
                        activity.getKoinScope(),
                        null,
                        toKoinParameters(activity, null),
                    ),
                    activity.defaultViewModelCreationExtras,
                ).get(ReviewDetailViewModelContract::class.java.name, BaseViewModel::class.java) as ReviewDetailViewModelContract
            } catch (e: Exception) {
                // Last fallback, resolved from the global Koin container with no view model store
                // involved.
                GlobalContext.get().get<ReviewDetailViewModelContract>(parameters = toKoinParameters(context, null))
            }
        }
    }

    /**
     * The list, its listeners and the reviews observer are set up before submitReviewSort starts
     * loading, so the first page has somewhere to go. A missing listingId becomes an empty string.
     */
    override fun setUp(reviewDetailArgs: ReviewDetailArgs) {
        setupRecyclerView()
        setupErrorScreen()
        setupWriteReviewButton(reviewDetailArgs.productId)
        setupWriteReviewEmptyButton(reviewDetailArgs.productId)
        setupSortButton(reviewDetailArgs.productId, reviewDetailArgs.listingId ?: "")
        submitReviewSort(productId = reviewDetailArgs.productId, listingId = reviewDetailArgs.listingId ?: "")
    }

    private val errorScreen by lazy { ErrorScreenInitializer(this).invoke() }
    internal val reviewDetailAdapter: DiffPagingAdapter<ReviewDetailItem, *> by inject()
    private val reviewLoadStateAdapter: BasePagingAdapter<*> by lazy {
        PaginationAdapterInitializer(this).invoke()
    }
    private val recyclerView by lazy { RecyclerViewInitializer(this).invoke() }
    private val navigator: ClientNavigator by inject(parameters = ParametersInitializer(this))

    private fun setupSortButton(productId: String, listingId: String) {
        sortButton.setOnClickListener { openSortDialog(productId, listingId) }
    }

    private fun openSortDialog(productId: String, listingId: String) {
        // The dialog needs the hot-topic view model's sort API, so the resolved view model must be
        // a HotTopicReviewListViewModel or this cast throws.
        val viewModel = reviewDetailViewModel as HotTopicReviewListViewModel

        // The array is null when the labels LiveData has no value yet.
        val items = viewModel.getSortLabels().value?.toTypedArray()
        // The dialog opens with the view model's selected sort index as the checked index; OK
        // passes whatever index is current when the dialog closes.
        var selectedItem = viewModel.getSelectedSortIndex()

        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.title_sort_picker)
            .setPositiveButton(R.string.action_ok) { _, _ ->
                submitReviewSort(
                    productId = productId,
                    listingId = listingId,
                    sortType = viewModel.getSortTypeAt(selectedItem),
                )
            }
            .setNegativeButton(R.string.action_cancel) { _, _ -> }
            .setSingleChoiceItems(items, selectedItem) { _, which ->
                selectedItem = which
            }
            .show()
    }

    private fun setupWriteReviewEmptyButton(productId: String) {
        writeReviewEmptyButton.setOnClickListener { navigator.openWriteReview(productId) }
    }

    // Scrolls back to the top whenever a refresh finishes
    private fun collectAdapterLoadState() {
        getLifecycleOwner(context).lifecycleScope.launch {
            // Emissions are compared only by their refresh state, so changes that only touch
            // append or prepend are ignored. A refresh going Loading then NotLoading scrolls to
            // the top once.
            reviewDetailAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { recyclerView?.scrollToPosition(0) }
        }
    }

    private fun submitReviewSort(
        productId: String,
        listingId: String,
        sortType: ReviewSortType? = null,
    ) {
        (reviewDetailViewModel as HotTopicReviewListViewModel).loadReviewDetails(
            productId = productId,
            listingId = listingId,
            sortType = sortType,
        )
    }

    private fun registerLoadStateListener() {
        // On every load-state change, the view model gets the combined states plus a snapshot of
        // the items the adapter holds right now.
        loadStateListener = { combinedLoadStates: CombinedLoadStates ->
            reviewDetailViewModel.submitPage(
                combinedLoadStates = combinedLoadStates,
                items = reviewDetailAdapter.snapshot().items,
            )
        }
            .also { reviewDetailAdapter.addLoadStateListener(it) }
    }

    protected open fun observeReviews() {
        reviewDetailViewModel.reviews.observeWithContext(context) {
            // Each new PagingData from the view model replaces the adapter's data, tied to the
            // host lifecycle.
            reviewDetailAdapter.submitData(context.getLifecycle(), it)
        }
    }

    private fun setupBinding() {
        // 21 is the data binding variable id of the view model
        binding.bindVariable(21, reviewDetailViewModel)
        // Applies the bound view model to the layout right away instead of on the next frame.
        binding.executePendingBindings()
        // With a lifecycle owner set, LiveData used in the layout updates the views while the host
        // is active.
        binding.lifecycleOwner = getLifecycleOwner(context)
        // Registers this view so that its onDestroy override runs when the host lifecycle is
        // destroyed.
        context.getLifecycle().addObserver(this)
    }

    private fun setupErrorScreen() {
        errorScreen?.setButtonAction {
            // Retry reloads the paging data from the start, and the error screen is hidden at
            // once.
            reviewDetailAdapter.refresh()
            errorScreen?.visibility = View.GONE
        }
    }

    private fun setupRecyclerView() {
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            // The load-state adapter is shown as a footer, so it reflects the append state as more
            // pages load.
            adapter = reviewDetailAdapter.withLoadStateFooter(reviewLoadStateAdapter)
        }
        registerLoadStateListener()
        collectAdapterLoadState()
        observeReviews()
    }

    /**
     * This block sits below every property declaration, so the lazy and injected delegates already
     * exist when setupBinding reads binding and reviewDetailViewModel.
     */
    init {
        setupBinding()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaches the load-state listener and the adapter, so neither keeps a reference to this
        // view after the host is destroyed.
        loadStateListener?.let { reviewDetailAdapter.removeLoadStateListener(it) }
        recyclerView?.adapter = null
        super.onDestroy(owner)
    }

    private fun setupWriteReviewButton(productId: String) {
        // Opens the same write-review screen as the empty-state button, for the current product.
        writeReviewButton.setOnClickListener { navigator.openWriteReview(productId) }
    }
}
