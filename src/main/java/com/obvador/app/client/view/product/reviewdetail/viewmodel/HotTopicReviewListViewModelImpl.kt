/*
 * Review list view model that takes most of its contract from a delegate and adds the rating
 * summary, sort options and analytics. loadReviewDetails records the product and listing ids, asks
 * the interactor for two streams and subscribes to both. The paged reviews are mapped to UI items
 * and posted into the delegate's reviews, while the summary feeds the tracker and three LiveData
 * fields. The sort labels are filled once, at construction.
 */
package com.obvador.app.client.view.product.reviewdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.map
import com.obvador.app.client.domain.analytics.v2.content.ContentAnalytics
import com.obvador.app.client.domain.product.reviewdetail.interactor.GetReviewSortTypes
import com.obvador.app.client.domain.product.reviewdetail.interactor.ReviewDetailInteractor
import com.obvador.app.client.domain.product.reviewdetail.model.ReviewDetailDataCustomData
import com.obvador.app.client.domain.product.reviewdetail.model.ReviewSortType
import com.obvador.app.client.view.product.reviewdetail.mapper.ReviewSortLabelMapper
import com.obvador.app.platform.domain.product.models.ProductRating
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailViewModelContract

class HotTopicReviewListViewModelImpl(
    private val delegate: ReviewDetailViewModelContract,
    private val getReviews: ReviewDetailInteractor,
    private val getReviewSortTypes: GetReviewSortTypes,
    private val reviewSortTypeToStringMapper: ReviewSortLabelMapper,
    private val reviewDetailDataToUiReviewDetailMapper: Mapper<ReviewDetailItem, ReviewInput.ExistingReview>,
    private val hotTopicContentTracker: ContentAnalytics
) : BaseViewModel(), ReviewDetailViewModelContract by delegate, HotTopicReviewListViewModel {

    /**
     * Position of the selected sort in the list from getSortTypes. It starts at the first entry
     * and is rewritten on each page of reviews that arrives.
     */
    private var selectedSortIndex: Int = 0
    private val averageRatingData = MutableLiveData<Float>()
    private val reviewCountData = MutableLiveData<Int>()
    private val recommendedCountData = MutableLiveData<Int>()
    private val sortLabelsData = MutableLiveData<List<String>>()
    /**
     * Ids from the latest loadReviewDetails call, read by the analytics event; both are empty
     * until the first load.
     */
    private var productId = ""
    private var listingId = ""

    /**
     * Labels follow the order getSortTypes returns, so label i matches getSortTypeAt(i). Using
     * value rather than postValue means the labels are set by the time the constructor ends, which
     * LiveData only allows on the main thread.
     */
    init {
        sortLabelsData.value = getReviewSortTypes.getSortTypes().map {
            reviewSortTypeToStringMapper.getSortLabel(it)
        }
    }

    /**
     * Each summary emission first sends the analytics event, then posts the average rating, the
     * count and the recommended percentage. postValue lets this run on whatever thread the stream
     * emits on.
     */
    private fun handleReviewDetailDataCustomData(summary: ReviewDetailDataCustomData) {
        trackHotTopicContent(summary.averageRating, summary.reviewCount)
        getAverageRating().postValue(summary.averageRating)
        getReviewCount().postValue(summary.reviewCount)
        getRecommendedCount().postValue(summary.recommendedPercentage)
    }

    /**
     * The event carries the ids of the latest load, an empty product name and a rating built from
     * the summary, e.g. 4.5 over 12 reviews.
     */
    private fun trackHotTopicContent(averageRating: Float, reviewCount: Int) {
        hotTopicContentTracker.trackReadReviews(
            productId = productId,
            externalId = listingId,
            productName = "",
            productRating = ProductRating(averageRating, reviewCount)
        )
    }

    fun setSelectedSortIndex(newIndex: Int) {
        selectedSortIndex = newIndex
    }

    override fun getAverageRating(): MutableLiveData<Float> = averageRatingData
    override fun getRecommendedCount(): MutableLiveData<Int> = recommendedCountData

    override fun getSortLabels(): MutableLiveData<List<String>> = sortLabelsData
    override fun getReviewCount(): MutableLiveData<Int> = reviewCountData

    override fun getSelectedSortIndex(): Int = selectedSortIndex

    /**
     * Reads the sort list again on each call; a position outside it throws
     * IndexOutOfBoundsException.
     */
    override fun getSortTypeAt(position: Int): ReviewSortType = getReviewSortTypes.getSortTypes()[position]

    /**
     * Ids are stored before subscribing, so the summary callback tracks the product being loaded
     * rather than the previous one.
     */
    override fun loadReviewDetails(productId: String, listingId: String, sortType: ReviewSortType?) {
        this.productId = productId
        this.listingId = listingId
        val reviewDetailList = getReviews.getReviewDetail(
            productId = productId,
            listingId = listingId,
            sortType = sortType
        )

        // Each call drops the earlier load's subscriptions, so only this load posts.
        compositeDisposable.clear()
        // Both subscriptions go into compositeDisposable, which the next call clears before adding
        // its own.
        compositeDisposable.addAll(
            reviewDetailList.reviewListData.subscribe {
                // A load without a sort type is sorted most recent first, so that sort is selected.
                setSelectedSortIndex(getReviewSortTypes.getSortTypes().indexOf(sortType ?: ReviewSortType.ReviewSortTypeSecond))
                // The delegate exposes the paged reviews read-only; the mapped page is posted into it.
                (reviews as MutableLiveData<PagingData<ReviewDetailItem>>)
                    .postValue(it.map(reviewDetailDataToUiReviewDetailMapper::map))
            },
            reviewDetailList.reviewData.subscribe { handleReviewDetailDataCustomData(it) }
        )
    }
}
