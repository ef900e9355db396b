/*
 * Bundles two RxJava streams for review details, paged existing reviews and summary figures, so
 * each can be observed separately.
 */
package com.obvador.app.client.domain.product.reviewdetail.model

import androidx.paging.PagingData
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import io.reactivex.Observable

data class HotTopicReviewDetailList(
    val reviewListData: Observable<PagingData<ReviewInput.ExistingReview>>,
    val reviewData: Observable<ReviewDetailDataCustomData>
)
