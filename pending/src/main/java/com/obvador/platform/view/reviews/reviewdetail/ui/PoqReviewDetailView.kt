/*
 * Shows a paged, sortable list of reviews and a write-review button, wiring Koin-provided widgets
 * to a review view model and a sort view model. The host calls setUp, which prepares the recycler
 * and paging observation, arms the error screen's retry, maps the args to ReviewIds for sorting
 * and the first fetch, and binds the button. Sort options flow from the review view model's
 * sortLoadedEvents into the sort view model and a Compose picker. Applying a choice tracks it and
 * fetches reviews again. onDestroy gives the stored paging listener back to the adapter and clears
 * the recycler's adapter.
 */
package com.obvador.platform.view.reviews.reviewdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.component.product.reviewdetail.domain.analytics.ReviewAnalytics
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getLifecycle
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.navigation.navigateFromView
import com.obvador.platform.pagination.adapter.BasePagingAdapter
import com.obvador.platform.pagination.adapter.DiffPagingAdapter
import com.obvador.platform.view.reviews.ReviewViewIds
import com.obvador.platform.view.reviews.reviewdetail.mapper.ReviewDetailArgsMapper
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailArgs
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailViewModelContract
import com.obvador.platform.view.sort.ui.showSortOptionPickerDialog
import com.obvador.platform.view.sort.viewmodel.SortViewModelContract
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Default [ReviewDetailView]: a paged list of reviews with sorting and a write review button.
 */
open class PoqReviewDetailView protected constructor(
    context: Context,
    attrs: AttributeSet?,
) : ReviewDetailView(context, attrs) {

    /**
     * Koin's inject resolves the binding lazily, on first access rather than at construction.
     */
    protected val binding by inject<ViewDataBinding>()
    /**
     * The widgets here and below use getOrNull, so a missing definition leaves them null and each
     * use is null-safe, which skips that part of the setup.
     */
    private val errorScreen by lazy { getKoin().getOrNull<ErrorScreen>() }
    private val sortComposeView by lazy { getKoin().getOrNull<ComposeView>() }
    private val recyclerView by lazy { getKoin().getOrNull<RecyclerView>() }
    private val reviewDetailAdapter by inject<DiffPagingAdapter<ReviewDetailItem, *>>()
    private val reviewLoadStateAdapter by inject<BasePagingAdapter<*>>()
    protected val reviewDetailViewModel by inject<ReviewDetailViewModelContract>()
    private val argsToIdsReviewDetailMapper by inject<ReviewDetailArgsMapper>()
    protected val sortViewModel by inject<SortViewModelContract>()
    private val reviewsTracker by inject<ReviewAnalytics>()
    private val writeReviewButton by lazy { getKoin().getOrNull<Button>() }
    /**
     * Holds the exact listener instance registered in observeLoadStates so that onDestroy can pass
     * the same instance back; it is null until then.
     */
    private var pagingListener: ((CombinedLoadStates) -> Unit)? = null

    private fun observeLoadStates() {
        // Each combined load-state change is forwarded to the view model along with a value taken
        // from the adapter. The same lambda is stored in the field and registered through N.
        pagingListener = { loadStates ->
            this.reviewDetailViewModel.submitPage(loadStates, adapter = reviewDetailAdapter.S().d())
        }.also { listener ->
            reviewDetailAdapter.N(listener = listener)
        }
    }

    private fun setUpRecyclerView() {
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            // The recycler is given the result of combining the review adapter with the load-state
            // adapter, not the review adapter alone.
            adapter = reviewDetailAdapter.U(reviewLoadStateAdapter)
        }
        observeLoadStates()
        observeReviews()
    }

    private fun onWriteReviewClicked(reviewDetailArgs: ReviewDetailArgs) {
        navigateFromView(
            navigationViewIds = ReviewViewIds.writeReviewNavigation,
            navDirections = ReviewDetailFragmentDirections.actionToWriteReviewFragment(
                reviewDetailArgs,
            ),
        )
    }

    private fun setUpErrorScreen() {
        // Retry calls R on the adapter and then hides the error screen.
        errorScreen?.setButtonAction {
            reviewDetailAdapter.R()
            errorScreen?.visibility = View.GONE
        }
    }

    private fun setUpSort(reviewIds: ReviewIds) {
        // With no nav host child fragment, nothing is launched and the sort picker is never built.
        val hostFragment = findNavHostChildFragment(context)
        hostFragment?.let {
            it.lifecycleScope.launch {
                // Rebuilds the sort picker every time the view model signals new sort options while started.
                findNavHostChildFragment(context)?.viewLifecycleOwner?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Every emission reseeds the sort view model and rebuilds the picker content.
                    reviewDetailViewModel.sortLoadedEvents.collect {
                        // A new visibility state that starts at true is created for each rebuilt
                        // picker.
                        val isSortVisible = mutableStateOf(true)
                        // The sort view model takes the current options first. Then the review
                        // view model's selected option, if it and its id are non-null, is selected
                        // again, so the picker reflects the active sort.
                        sortViewModel.setSortOptions(reviewDetailViewModel.sortOptions.value)
                        reviewDetailViewModel.selectedSortOption.value?.let { selectedOption ->
                            selectedOption.id?.let { sortViewModel.selectSortOption(sortOptionId = it) }
                        }
                        // setContent replaces the previous composition. collectAsState recomposes
                        // the dialog when onSortOptionSelected changes the sort state.
                        sortComposeView?.setContent {
                            PoqTheme {
                                val sortOptions = sortViewModel.sortOptionsState.collectAsState()
                                showSortOptionPickerDialog(
                                    sortDialogIsVisible = isSortVisible,
                                    sortOptions = sortOptions.value,
                                    onSortOptionSelected = { sortOption ->
                                        sortViewModel.selectSortOption(sortOption.id)
                                    },
                                    onApplySelectedFilter = {
                                        applySort(reviewIds)
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the selection at apply time. For example, with options [A unselected, B selected], it
     * tracks B's id and fetches with SortOption(B.id, B.title, false). If nothing is selected,
     * nothing is tracked or fetched.
     */
    private fun applySort(
        reviewIds: ReviewIds,
    ) {
        val selectedSortOption =
            sortViewModel.sortOptionsState.value.firstOrNull { it.isSelected }
        selectedSortOption?.run {
            reviewsTracker.trackSortReviews(
                selectedOption = id,
                reviewIds,
            )
            reviewDetailViewModel.fetchReviews(
                reviewsIds = reviewIds,
                sortOption = SortOption(
                    id = selectedSortOption.id,
                    title = selectedSortOption.title,
                    isSelected = false,
                ),
            )
        }
    }

    private fun setUpWriteReviewButton(reviewDetailArgs: ReviewDetailArgs) {
        writeReviewButton?.setOnClickListener { onWriteReviewClicked(reviewDetailArgs) }
    }

    /**
     * Open for subclasses. Each paged-data emission, observed with the view's context, is passed
     * to T along with the lifecycle obtained from that same context.
     */
    protected open fun observeReviews() {
        observeWithContext(
            data = reviewDetailViewModel.reviews,
            context = context,
        ) { pagingData ->
            reviewDetailAdapter.T(getLifecycle(context), pagingData)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // A listener exists only if setUp ran observeLoadStates.
        pagingListener?.let { listener ->
            reviewDetailAdapter.Q(listener)
        }
        // Detaching the adapter drops the recycler's reference to the combined adapters before the
        // superclass teardown.
        recyclerView?.adapter = null
        super.onDestroy(owner)
    }

    override fun setUp(reviewDetailArgs: ReviewDetailArgs) {
        setUpRecyclerView()
        setUpErrorScreen()
        val reviewIds = argsToIdsReviewDetailMapper.map(reviewDetailArgs)
        setUpSort(reviewIds)
        setUpWriteReviewButton(reviewDetailArgs)
        // The initial fetch runs only while the view model reports it is not loaded. A repeated
        // setUp against a loaded view model therefore keeps its current reviews and sort.
        if (!reviewDetailViewModel.isLoaded()) {
            reviewDetailViewModel.fetchReviews(
                reviewsIds = reviewIds,
            )
        }
    }
}
