/*
 * Loads reviews and review detail data through GetReviewsUseCase and turns them into paged UI
 * items. loadReviewDetails subscribes to two Rx streams: paged reviews go into reviewsPagingData,
 * and detail data goes into reviewDetailData while also updating the sort options and
 * reviewDetailInfo. A MediatorLiveData pairs the latest value of each stream and maps the pair
 * through PagedReviewDetailMapper with the selected sort. The result is exposed as reviews. The
 * screen reports adapter load states back through submitPage, and refresh only puts an event on
 * events.
 */
package com.obvador.platform.view.reviews.reviewdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.rxjava2.cachedIn
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.reviewdetail.domain.interactor.GetReviewsUseCase
import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest
import com.obvador.platform.component.product.reviewdetail.domain.model.RequestCustomData
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput.ExistingReview
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailCustomData
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailData
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.reviews.reviewdetail.mapper.PagedReviewDetailMapper
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ReviewDetailViewModel(
    private val getReviews: GetReviewsUseCase,
    private val domainToPagingUiReviewDetailMapper: PagedReviewDetailMapper
) : BaseViewModel(), ReviewDetailViewModelContract {

    private val reviewsPagingData = MutableLiveData<PagingData<ExistingReview>>()
    private val reviewDetailData = MutableLiveData<ReviewDetailData>()

    /**
     * Becomes true on every loadReviewDetails call; setRequested lets the screen change it as
     * well.
     */
    private var requested: Boolean = false
    private val emptyState = MutableLiveData<Boolean>()
    private val errorState = MutableLiveData<Boolean>()
    private val loadingState = MutableLiveData<Boolean>()

    /**
     * With a buffered channel, trySend in refresh does not suspend, and receiveAsFlow delivers
     * each event to a single collector only.
     */
    private val refreshChannel = Channel<Unit>(Channel.BUFFERED)
    private val refreshFlow = refreshChannel.receiveAsFlow()

    override val sortOptions = MutableStateFlow<List<SortOption>>(listOf())
    override val selectedSort = MutableStateFlow<SortOption?>(null)

    val reviewDetailInfo =
        MutableStateFlow<ReviewDetailCustomData?>(null)

    // Emits the latest reviews page together with the latest review detail data whenever either changes
    private val pagingUiReviews: LiveData<PagingData<ReviewDetailItem>> = Transformations.map(
        MediatorLiveData<Pair<PagingData<ExistingReview>?, ReviewDetailData?>>().apply {
            // Each source pairs its new value with the other source's current value, so mapping
            // runs even before detail data arrives, with null as the second element.
            addSource(reviewsPagingData) { value = it to reviewDetailData.value }
            addSource(reviewDetailData) { value = reviewsPagingData.value to it }
        }
    ) { mapReviews(it.first, it.second) }
        .cachedIn(viewModelScope)

    override val isLoading = emptyState
    override val isRefreshing = errorState
    override val isLoadingMore = loadingState
    override val isRequested: Boolean
        get() = requested
    override val events = refreshFlow
    override val reviews = pagingUiReviews
    override fun refresh() {
        refreshChannel.trySend(Unit)
    }

    override fun submitPage(loadStates: CombinedLoadStates, datasetInAdapter: List<ReviewDetailItem>) {
        // Only Review items count toward emptiness; for example, a dataset holding just a
        // NumberOfItemsAndSort row and no reviews posts true.
        val ratings = datasetInAdapter.filterIsInstance<ReviewDetailItem.Review>()
        emptyState.postValue(ratings.isEmpty())
        // Only the refresh load state is considered, so appending further pages does not change
        // these flags.
        loadingState.postValue(loadStates.refresh is LoadState.Loading)
        errorState.postValue(loadStates.refresh is LoadState.Error)
    }

    private fun mapReviews(
        reviewsPagingData: PagingData<ExistingReview>?,
        reviewDetailData: ReviewDetailData?,
    ): PagingData<ReviewDetailItem> {
        // Until the first page is posted, reviewsPagingData is null and an empty PagingData is
        // emitted.
        return reviewsPagingData?.let {
            // selectedSort is read at mapping time, so a sort change alone is not applied until
            // one of the two sources emits again.
            domainToPagingUiReviewDetailMapper.map(it, reviewDetailData, selectedSort.value)
        } ?: PagingData.empty()
    }

    private fun handleReviewDetailData(reviewsFlow: ReviewDetailData) {
        // This uses setValue, unlike handleReviewList, so it must run on the main thread.
        reviewDetailData.value = reviewsFlow
        updateSortOptions(reviewsFlow)
        reviewDetailInfo.value = reviewsFlow.customData
    }

    fun setRequested(visible: Boolean) {
        requested = visible
    }

    override fun loadReviewDetails(reviewIds: ReviewIds, sortOption: SortOption?, customData: RequestCustomData?) {
        setRequested(true)
        // The sort is stored before the request so that mapping uses it; a null sort leaves the
        // choice to selectDefaultSort once the detail data arrives.
        selectedSort.value = sortOption
        val useCaseData = getReviews.getReviews(GetReviewsRequest(reviewIds, sortOption, customData))
        // Both subscriptions go into compositeDisposable, so they are released with the view
        // model. A second call first drops the earlier load's subscriptions.
        compositeDisposable.clear()
        compositeDisposable.addAll(
            useCaseData.reviewList
                .cachedIn(viewModelScope)
                .subscribe {
                    handleReviewList(it)
                },
            useCaseData.reviewDetailData
                .subscribe {
                    handleReviewDetailData(it)
                }
        )

    }

    private fun handleReviewList(reviewsFlow: PagingData<ExistingReview>) {
        reviewsPagingData.postValue(reviewsFlow)
    }

    private fun selectDefaultSort(reviewsFlow: ReviewDetailData) {
        // A default is picked only when no sort is selected and options exist; for example, with
        // options [A, B] where only B is default, B is chosen, and with no default among them, A
        // is chosen.
        if (selectedSort.value == null && reviewsFlow.sortOptions.isNotEmpty()) {
            val defaultSortOption = reviewsFlow.sortOptions.firstOrNull(SortOption::isDefault)
                ?: reviewsFlow.sortOptions[0]
            selectedSort.value = defaultSortOption
        }
    }

    private fun updateSortOptions(reviewsFlow: ReviewDetailData) {
        // The options list is replaced on every emission before the default is checked, so
        // selectDefaultSort always sees the newest list.
        sortOptions.value = reviewsFlow.sortOptions
        selectDefaultSort(reviewsFlow)
    }

}
