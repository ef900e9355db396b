/*
 * Holds the state of a product review form and sends it to the review interactor. The view writes
 * to the text, rating, video and recommendation flows, and areMandatoryFieldsEmpty combines
 * several of them. submitReview validates the values passed to it, not these flows, and writes
 * each field's error into reviewState. Only when every check passes does it launch a coroutine
 * that builds the payload, submits it and records success or an error. Because success and error
 * stay set in reviewState, the view clears them through clearSubmitState and clearSubmitError.
 */
package com.obvador.app.client.view.product.writereview.viewmodel

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.boxlunch.android.R
import com.obvador.app.client.domain.YoutubeThumbnailUrlBuilder
import com.obvador.app.client.domain.writereview.interactor.WriteReviewInteractor
import com.obvador.app.client.view.formselection.form.picker.viewmodel.FormSelectionListener
import com.obvador.app.client.view.product.writereview.mapper.WriteReviewMapper
import com.obvador.app.client.view.product.writereview.model.WriteReviewUiState
import com.obvador.app.platform.domain.models.StringUtils
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.form.FormItem
import com.obvador.platform.model.StockStatus
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WriteReviewViewModel(
    private val submitReview: WriteReviewInteractor,
    private val submitReviewPayloadMapper: WriteReviewMapper,
    private val errorMapper: Mapper<String, Notice>,
    private val getYouTubeThumbnailUrl: YoutubeThumbnailUrlBuilder,
) : BaseViewModel(), FormSelectionListener {

    /**
     * Every change goes through update with copy, so each step changes only its own fields and
     * keeps the rest.
     */
    private val _reviewState = MutableStateFlow(WriteReviewUiState())
    val reviewState: StateFlow<WriteReviewUiState> = _reviewState.asStateFlow()

    val isSubmitting = MutableStateFlow(false)

    /**
     * Only setRating writes this, and it feeds only areMandatoryFieldsEmpty, where 0 counts as no
     * rating; submitReview takes its rating as a parameter.
     */
    private val _rating = MutableStateFlow(0f)
    val title = MutableStateFlow("")

    val text = MutableStateFlow("")

    val nickname = MutableStateFlow("")

    val email = MutableStateFlow("")

    // Two-way bound to the layout's check box
    val recommended = MutableStateFlow(false)

    // True while any text field is empty or no rating has been given
    val areMandatoryFieldsEmpty: StateFlow<Boolean> =
        combine(title, text, nickname, email, _rating) { title, text, nickname, email, rating ->
            listOf(title, text, nickname, email).any { it.isEmpty() } || rating == 0f
        }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    fun setRating(rating: Float) {
        if (rating != this._rating.value) this._rating.value = rating
    }

    /**
     * Sent as the payload's videoCaption.
     */
    val additionalInfo = MutableStateFlow("")

    fun setAdditionalInfo(text: String) {
        additionalInfo.value = text
    }

    /**
     * Sent as videoUrl whether or not it passed the URL check.
     */
    val youTubeUrl = MutableStateFlow("")

    val isYouTubeUrlValid = MutableStateFlow(false)

    val youTubeThumbnail = MutableStateFlow("")

    /**
     * Value of the picked option; while it is empty, toIntOrNull gives a null appRating.
     */
    private val _selectedValue = MutableStateFlow("")
    /**
     * Ten options whose id and value are "1" to "10", all in stock and none selected until
     * selectForm runs.
     */
    val sizeOptions =
        MutableLiveData(
            (1..10).map { item ->
                UiFormWithStock(
                    form = FormItem(id = item.toString(), value = item.toString()),
                    stockType = StockStatus.InStock,
                    null,
                    false,
                    false,
                )
            }
        )

    /**
     * The thumbnail is rebuilt only when the text matches Android's WEB_URL pattern; on a
     * non-matching URL the previous thumbnail stays in youTubeThumbnail, so isYouTubeUrlValid
     * tells whether it belongs to the current text.
     */
    fun onYouTubeUrlChanged(text: String) {
        youTubeUrl.value = text
        if (isUrlValid(text)) {
            isYouTubeUrlValid.value = true
            youTubeThumbnail.value = getYouTubeThumbnailUrl.getThumbnailUrl(text)
        } else {
            isYouTubeUrlValid.value = false
        }
    }

    fun submitReview(
        productId: String,
        rating: Float,
        title: String,
        text: String,
        isRecommended: Boolean,
        shouldEnterSweepstakes: Boolean,
        productFitRating: Float,
        nickname: String,
        email: String,
    ) {
        // validateForm runs every check, so all field errors appear at once; an invalid form
        // returns without setting isLoading or launching anything.
        if (!validateForm(rating, title, text, nickname, email)) {
            return
        } else {
            // Loading is set before the coroutine starts, so the view shows it at once.
            _reviewState.update { it.copy(isLoading = true) }

            viewModelScope.launch {
                val payload = submitReviewPayloadMapper.createReview(
                    productId = productId,
                    rating = rating,
                    title = title,
                    text = text,
                    isRecommended = isRecommended,
                    shouldEnterSweepstakes = shouldEnterSweepstakes,
                    productFitRating = productFitRating,
                    nickname = nickname,
                    email = email,
                    videoUrl = youTubeUrl.value,
                    videoCaption = additionalInfo.value,
                    appRating = _selectedValue.value.toIntOrNull(),
                )
                val result = submitReview.submitReview(payload)
                // Loading is cleared before the result is recorded, for both success and failure.
                _reviewState.update { it.copy(isLoading = false) }
                handleReviewResult(result)
            }
        }
    }

    /**
     * Resets the success flag once the view has handled it.
     */
    fun clearSubmitState() {
        _reviewState.update { it.copy(success = false) }
    }

    /**
     * Resets the error once the view has shown it.
     */
    fun clearSubmitError() {
        _reviewState.update { it.copy(error = null) }
    }

    /**
     * Success sets the success flag; Failure stores the failure's error after passing it through
     * errorMapper.
     */
    private fun handleReviewResult(result: PoqResult<Unit, Notice>) {
        when (result) {
            is PoqResult.Success -> {
                _reviewState.update { it.copy(success = true) }
            }

            is PoqResult.Failure -> {
                _reviewState.update { it.copy(error = errorMapper.map(result.error)) }
            }
        }
    }

    private fun isEmailValid(email: String): Boolean =
        StringUtils.isEmail(email)

    private fun isUrlValid(url: String): Boolean =
        Patterns.WEB_URL.matcher(url).matches()

    /**
     * Needs at least 4 characters: "abc" fails and "abcd" passes.
     */
    private fun isNicknameValid(nickname: String): Boolean =
        nickname.length >= 3 + 1

    /**
     * Any nonzero rating passes, including a negative one.
     */
    private fun isRatingValid(rating: Float): Boolean =
        rating != 0f

    /**
     * Needs at least 10 characters: 9 fail and 10 pass.
     */
    private fun isTextValid(review: String): Boolean =
        review.length >= 9 + 1

    private fun isTitleValid(title: String): Boolean =
        title.isNotEmpty()

    /**
     * Each field gets 0 when it passes or a string resource id when it fails; the checks do not
     * stop at the first failure, and the result is true only if all five pass.
     */
    private fun validateForm(
        rating: Float,
        title: String,
        review: String,
        nickname: String,
        email: String,
    ): Boolean {
        var isValid = true

        // Update rating validity
        val ratingValid = isRatingValid(rating)
        _reviewState.update { it.copy(isRatingValid = ratingValid) }
        if (!ratingValid) isValid = false

        // Update title error
        val titleValid = isTitleValid(title)
        _reviewState.update {
            it.copy(titleError = if (titleValid) 0 else R.string.error_mandatory_field)
        }
        if (!titleValid) isValid = false

        // Update review error
        val textValid = isTextValid(review)
        _reviewState.update {
            it.copy(reviewError = if (textValid) 0 else R.string.write_review_text_error)
        }
        if (!textValid) isValid = false

        // Update nickname error
        val nicknameValid = isNicknameValid(nickname)
        _reviewState.update {
            it.copy(nicknameError = if (nicknameValid) 0 else R.string.write_review_nickname_error)
        }
        if (!nicknameValid) isValid = false

        // Update email error
        val emailValid = isEmailValid(email)
        _reviewState.update {
            it.copy(emailError = if (emailValid) 0 else R.string.error_email_format)
        }
        if (!emailValid) isValid = false

        return isValid
    }

    /**
     * Reselecting the same value returns early; otherwise only the item whose id matches is marked
     * selected, so picking id "3" selects the third option and deselects the rest.
     */
    override fun selectForm(form: Form) {
        if (_selectedValue.value == form.value) return
        _selectedValue.value = form.value
        sizeOptions.value = sizeOptions.value?.map {
            it.copy(isSelected = it.form.id == form.id)
        }
    }

    private companion object
}
