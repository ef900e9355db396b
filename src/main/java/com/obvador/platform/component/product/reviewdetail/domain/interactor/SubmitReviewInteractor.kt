package com.obvador.platform.component.product.reviewdetail.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.component.product.reviewdetail.domain.repository.ReviewDetailRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

internal class SubmitReviewInteractor(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val reviewDetailRepository: ReviewDetailRepository
) : SubmitReviewUseCase {

    /**
     * The current country config is read on every call, so a country change applies to the next
     * submission; the repository's addReview performs the submit.
     */
    override suspend fun submitReview(reviewIds: ReviewIds, review: ReviewInput.NewReview): PoqResult<Unit, out Notice> =
        reviewDetailRepository.addReview(getCurrentCountryConfig.getCurrentCountryConfig(), reviewIds, review)
}
