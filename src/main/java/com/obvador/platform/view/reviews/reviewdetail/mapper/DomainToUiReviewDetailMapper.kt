/*
 * Converts a domain existing review into a UI review row, copying each field across and adding an
 * avatar initial taken from the username.
 */
package com.obvador.platform.view.reviews.reviewdetail.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import java.util.Locale

/**
 * [Mapper] interface implementation.
 *
 * This transforms a [ReviewInput.ExistingReview] into a [ReviewDetailItem.Review].
 */
internal class DomainToUiReviewDetailMapper : Mapper<ReviewDetailItem, ReviewInput.ExistingReview> {

    override fun map(origin: ReviewInput.ExistingReview): ReviewDetailItem {
        // The initial is the username's first character, title-cased in the default locale when it
        // is lowercase: "maria" gives "M", "9lives" keeps "9", and an empty username gives ""
        // without throwing.
        val usernameInitial = origin.username.take(1).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

        return ReviewDetailItem.Review(
            id = origin.id,
            title = origin.title,
            reviewText = origin.reviewText,
            rating = origin.rating,
            username = origin.username,
            usernameInitial = usernameInitial,
            isRecommended = origin.isRecommended,
            isIncentivized = origin.isIncentivized,
            customData = origin.customData
        )
    }


}
