package com.obvador.app.client.view.product.writereview.model

import androidx.annotation.IdRes

/**
 * Class representing the UI state for the WriteReview screen.
 * @param isRatingValid A flag to indicate if the current product rating is valid or not.
 *
 * Every error field implements a default values which mean NO ERROR. This is done by using a value
 * from the resource identifiers of Android.
 * @param titleError Error to indicate if overallTitle is not valid
 * @param reviewError Error to indicate if the review is not valid
 * @param nicknameError Error to indicate if the nickname is not valid
 * @param emailError Error to indicate if the email is not valid
 * @param isLoading Flag that indicates if the data is being processed.
 * @param error Error to indicate if there was a problem to show a review.
 * @param success Indicates if the review was successfully submitted.
 */
data class WriteReviewUiState(
    val isRatingValid: Boolean = true,
    @IdRes val titleError: Int = 0,
    @IdRes val reviewError: Int = 0,
    @IdRes val nicknameError: Int = 0,
    @IdRes val emailError: Int = 0,
    val isLoading: Boolean = false,
    val error: String? = null,
    val success: Boolean = false
)
