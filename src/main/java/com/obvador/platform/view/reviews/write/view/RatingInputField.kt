package com.obvador.platform.view.reviews.write.view

import com.obvador.platform.view.account.inputform.model.InputFormError
import com.obvador.platform.view.account.inputform.model.ValidatedField
import com.obvador.platform.view.reviews.ReviewStrings

/**
 * Extended ValidatedField implementation for validating the rating on the content.
 *
 * @param errorMessage InputFormError resource for error messages.
 */
class RatingInputField(
    errorMessage: InputFormError = InputFormError.EmptyFieldError(ReviewStrings.ratingError),
) : ValidatedField<Int>(
    errorMessage = errorMessage,
    validate = { it > 0 },
)
