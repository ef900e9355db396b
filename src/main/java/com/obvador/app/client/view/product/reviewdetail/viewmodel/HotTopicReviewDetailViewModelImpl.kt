/*
 * Adds hot-topic fields to a ReviewDetailOutputs by delegating every inherited member to delegate
 * and deriving extra LiveData from its summary. Each derived stream casts summary's value to
 * HotTopicReviewDetailCustomData when observed, so summary must emit only that type or the cast
 * throws. The bind method forwards to the delegate first, then pushes the formatted past date and
 * a video thumbnail URL into the two mutable streams.
 */
package com.obvador.app.client.view.product.reviewdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.obvador.app.client.data.models.reviewdetail.HotTopicReviewDetailCustomData
import com.obvador.app.client.domain.product.reviewdetail.interactor.ReviewDateFormatter
import com.obvador.app.client.domain.YoutubeThumbnailUrlBuilder
import com.obvador.app.client.view.product.reviewdetail.mapper.PastDateMapper
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailOutputs

class HotTopicReviewDetailViewModelImpl(
    private val delegate: ReviewDetailOutputs,
    private val getPastDate: ReviewDateFormatter,
    private val pastDateMapper: PastDateMapper,
    private val getYouTubeThumbnailUrl: YoutubeThumbnailUrlBuilder,
) : HotTopicReviewDetailViewModel, ReviewDetailOutputs by delegate {

    private val isSweepstakesRecipient = mapCustomData { it.isSweepstakesRecipient }
    override val isRecommended: LiveData<Boolean> = Transformations.map(summary) {
        (it as HotTopicReviewDetailCustomData).isRecommended
    }
    override val fitRating = Transformations.map(summary) {
        (it as HotTopicReviewDetailCustomData).fitRating
    }
    override val isVerifiedPurchaser = mapCustomData { it.isVerifiedPurchaser }
    override val helpfulCount = mapCustomData { it.helpfulCount }
    override val notHelpfulCount = mapCustomData { it.notHelpfulCount }
    override val isTopContributor: LiveData<Boolean> = mapCustomData { it.isTopContributor }
    /**
     * This value is set only in bind and is not derived from summary, so it stays empty until bind
     * runs with a date that can be formatted.
     */
    override val pastDateText = MutableLiveData<String>()
    val thumbnailUrl = MutableLiveData<String?>()

    /**
     * Maps the delegate's custom data, read as [HotTopicReviewDetailCustomData], with [block].
     */
    private fun <T> mapCustomData(block: (HotTopicReviewDetailCustomData) -> T): LiveData<T> =
        Transformations.map(summary) {
            block(it as HotTopicReviewDetailCustomData)
        }

    override fun bind(uiReviewDetail: ReviewDetailItem.Review) {
        delegate.bind(uiReviewDetail)
        val customData = uiReviewDetail.customData as HotTopicReviewDetailCustomData
        // A null result leaves pastDateText unchanged, so a later bind with a date that cannot be
        // formatted keeps the earlier text.
        val dateData = getPastDate.formatDateDifference(customData.submittingDateEpoch)
        if (dateData != null) {
            // The past date text, such as "2 days ago".
            pastDateText.value =
                pastDateMapper.format(dateData.first, dateData.second)
        }
        // Only the first video URL yields a thumbnail, and with no videos thumbnailUrl keeps
        // whatever an earlier bind set.
        customData.videoUrls.firstOrNull()?.let {
            thumbnailUrl.value = getYouTubeThumbnailUrl.getThumbnailUrl(it)
        }
    }
}
