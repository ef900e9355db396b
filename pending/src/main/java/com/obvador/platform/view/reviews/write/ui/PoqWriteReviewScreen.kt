/*
 * Renders the write-review form in Compose and turns what the user enters into a submission.
 * invoke holds the rating, the four text values and the recommend flag, and passes those same
 * MutableState objects down through Content to one composable per field, which read and write
 * them. When the state is InvalidState, Content copies the errors it carries, by field key, into
 * per-field error slots that the fields display. The submit button reads the current values when
 * tapped, builds both a list of input fields and a NewReview from them, and hands both to the
 * caller's submitReview callback. Most pieces are open, so a subclass can replace single fields or
 * change how the submission is built.
 */
package com.obvador.platform.view.reviews.write.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvador.platform.core.ui.compose.bar.rating.SelectableRatingRow
import com.obvador.platform.core.ui.compose.bar.toolbar.ModalAppBar
import com.obvador.platform.core.ui.compose.button.primaryButton
import com.obvador.platform.core.ui.compose.paddingBig
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.core.ui.compose.paddingSmall
import com.obvador.platform.core.ui.compose.paddingVeryBig
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.compose.screen.update.LinearUpdateScreen
import com.obvador.platform.core.ui.compose.textfield.poqTextField
import com.obvador.platform.view.account.inputform.email.model.EmailModel
import com.obvador.platform.view.account.inputform.model.InputField
import com.obvador.platform.view.account.inputform.model.InputFormError
import com.obvador.platform.view.account.inputform.model.IntInputField
import com.obvador.platform.view.account.inputform.model.StringInputField
import com.obvador.platform.view.account.inputform.model.toDisplayText
import com.obvador.platform.view.reviews.ReviewStrings
import com.obvador.platform.view.reviews.write.view.RatingInputField
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.view.reviews.write.model.WriteReviewState

/**
 * Compose implementation of the write review screen.
 */
internal open class PoqWriteReviewScreen : WriteReviewRenderer {

    /**
     * Entry point of the renderer: it owns the form values, wraps everything in the theme and a
     * Scaffold with a modal bar that calls closeScreen, and then picks how Content is hosted based
     * on the current state.
     */
    @Composable
    override fun invoke(
        modifier: Modifier,
        state: WriteReviewState,
        closeScreen: () -> Unit,
        submitReview: (List<InputField<*>>, ReviewInput.NewReview) -> Unit,
    ) {
        // Field values are created here, above the state switch, so they are kept when the state
        // moves between branches; rememberSaveable also restores them after the activity is
        // recreated. The rating starts at 0 and every text field starts empty.
        val rating = rememberSaveable { mutableStateOf(0) }
        val title = rememberSaveable { mutableStateOf("") }
        val review = rememberSaveable { mutableStateOf("") }
        val email = rememberSaveable { mutableStateOf("") }
        val username = rememberSaveable { mutableStateOf("") }
        // The recommend flag uses plain remember, so unlike the values above it is not restored
        // after the activity is recreated and starts as false again.
        val isRecommended = remember { mutableStateOf(false) }
        PoqTheme {
            Scaffold(
                topBar = {
                    ModalAppBar(
                        title = stringResource(id = ReviewStrings.WRITE_REVIEW),
                        closeScreen = closeScreen,
                    )
                },
            ) { paddingValues ->
                when (state) {
                    is WriteReviewState.IdleState -> {
                        // Only IdleState wraps the form in LinearUpdateScreen. Every other state,
                        // InvalidState included, renders the same Content directly, so the values
                        // already entered stay visible next to any error messages.
                        LinearUpdateScreen {
                            Content(
                                modifier = modifier,
                                paddingValues = paddingValues,
                                state = state,
                                rating = rating,
                                title = title,
                                review = review,
                                email = email,
                                username = username,
                                isRecommended = isRecommended,
                                submitReview = submitReview,
                            )
                        }
                    }
                    else -> {
                        Content(
                            modifier = modifier,
                            paddingValues = paddingValues,
                            state = state,
                            rating = rating,
                            title = title,
                            review = review,
                            email = email,
                            username = username,
                            isRecommended = isRecommended,
                            submitReview = submitReview,
                        )
                    }
                }
            }
        }
    }

    /**
     * Lays out the whole form in order: header, rating, title, review, email, username, recommend
     * switch and submit button. Each field receives its value slot and, where it has one, its
     * error slot.
     */
    @Composable
    protected open fun Content(
        modifier: Modifier,
        paddingValues: PaddingValues,
        state: WriteReviewState,
        rating: MutableState<Int>,
        title: MutableState<String>,
        review: MutableState<String>,
        email: MutableState<String>,
        username: MutableState<String>,
        isRecommended: MutableState<Boolean>,
        submitReview: (List<InputField<*>>, ReviewInput.NewReview) -> Unit,
    ) {
        // Error slots are local to Content and start as null. Each one is handed to its field,
        // which shows whatever message it holds.
        val ratingError = remember { mutableStateOf<String?>(null) }
        val titleError = remember { mutableStateOf<String?>(null) }
        val reviewError = remember { mutableStateOf<String?>(null) }
        val emailError = remember { mutableStateOf<String?>(null) }
        val usernameError = remember { mutableStateOf<String?>(null) }
        // Each key is looked up on its own. A key missing from the error map sets that field's
        // error back to null, so a new InvalidState clears the message of any field that now
        // passes. These keys must match the ids used in buildFields.
        if (state is WriteReviewState.InvalidState) {
            ratingError.value = getError(state.errors, "ratingId")
            titleError.value = getError(state.errors, "titleId")
            reviewError.value = getError(state.errors, "reviewId")
            emailError.value = getError(state.errors, "emailId")
            usernameError.value = getError(state.errors, "usernameId")
        }
        // The Scaffold padding and the extra paddingBig inset come after verticalScroll in the
        // chain, so they scroll together with the content instead of staying fixed in place.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(MaterialTheme.colors.n())
                .padding(paddingValues)
                .padding(paddingBig()),
            horizontalAlignment = Alignment.e(),
        ) {
            TitleText()
            RatingRow(
                rating = rating,
                ratingError = ratingError,
            )
            Title(
                title = title,
                titleError = titleError,
            )
            Review(
                review = review,
                reviewError = reviewError,
            )
            Email(
                email = email,
                emailError = emailError,
            )
            Username(
                username = username,
                usernameError = usernameError,
            )
            RecommendRow(isRecommended = isRecommended)
            // The button gets the value slots but not the error slots, because errors only come
            // back through a later InvalidState.
            SubmitButton(
                rating = rating,
                title = title,
                review = review,
                email = email,
                username = username,
                isRecommended = isRecommended,
                submitReview = submitReview,
            )
        }
    }

    @Composable
    private fun TitleText() {
        Text(
            modifier = Modifier.padding(top = paddingBig()),
            text = stringResource(id = ReviewStrings.WRITE_REVIEW_HEADER),
            textAlign = TextAlign.a(),
            style = MaterialTheme.typography.a(),
        )
    }

    /**
     * SelectableRatingRow reads and writes the shared rating slot directly, so the number that
     * buildFields and buildReview read is whatever the row last stored.
     */
    @Composable
    private fun RatingRow(rating: MutableState<Int>, ratingError: MutableState<String?>) {
        SelectableRatingRow(
            modifier = Modifier.padding(top = paddingVeryBig()),
            ratingText = stringResource(id = ReviewStrings.RATING),
            rating = rating,
            error = ratingError,
        )
    }

    /**
     * Single-line entry with autocorrect on. It edits the same title slot that buildFields and
     * buildReview read on submit.
     */
    @Composable
    protected open fun Title(title: MutableState<String>, titleError: MutableState<String?>) {
        poqTextField(
            modifier = Modifier.fillMaxWidth().padding(top = paddingBig()),
            text = title,
            labelId = stringResource(id = ReviewStrings.TITLE_REVIEW),
            error = titleError,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.c(),
                autoCorrect = true,
                imeAction = ImeAction.d(),
            ),
            isSingleLine = true,
        )
    }

    /**
     * Multi-line entry for the review body. The fixed 135dp height is applied before the top
     * padding, so that padding is taken out of the 135dp rather than added to it.
     */
    @Composable
    protected open fun Review(review: MutableState<String>, reviewError: MutableState<String?>) {
        poqTextField(
            modifier = Modifier.fillMaxWidth().height(135.dp).padding(top = paddingBig()),
            text = review,
            labelId = stringResource(id = ReviewStrings.REVIEW_DESCRIPTION),
            error = reviewError,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.c(),
                autoCorrect = true,
                imeAction = ImeAction.a(),
            ),
        )
    }

    /**
     * Autocorrect is off and a dedicated keyboard type is set, so the typed address is passed on
     * as entered.
     */
    @Composable
    protected open fun Email(email: MutableState<String>, emailError: MutableState<String?>) {
        poqTextField(
            modifier = Modifier.fillMaxWidth().padding(top = paddingBig()),
            text = email,
            labelId = stringResource(id = ReviewStrings.EMAIL),
            error = emailError,
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.c(),
                imeAction = ImeAction.d(),
            ),
        )
    }

    /**
     * Username field with autocorrect off. In buildFields it is the only text field built with
     * emptyError set to true.
     */
    @Composable
    protected open fun Username(username: MutableState<String>, usernameError: MutableState<String?>) {
        poqTextField(
            modifier = Modifier.fillMaxWidth().padding(top = paddingBig()),
            text = username,
            labelId = stringResource(id = ReviewStrings.USERNAME),
            error = usernameError,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.d(),
                autoCorrect = false,
                imeAction = ImeAction.b(),
            ),
        )
    }

    @Composable
    protected open fun RecommendRow(isRecommended: MutableState<Boolean>) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = paddingDefault())
                .padding(start = paddingSmall()),
            verticalAlignment = Alignment.g(),
        ) {
            // weight(1f) gives the label all the width the switch does not need, so the switch
            // stays at the end of the row and long labels wrap.
            Text(
                modifier = Modifier.weight(1f).padding(end = paddingDefault()),
                text = stringResource(id = ReviewStrings.WOULD_RECOMMEND),
                style = MaterialTheme.typography.b(),
            )
            // The switch writes straight into the shared flag, which buildReview reads on submit.
            Switch(
                checked = isRecommended.value,
                onCheckedChange = { isRecommended.value = it },
            )
        }
    }

    /**
     * Full-width primary button that turns the current form values into a submission.
     */
    @Composable
    protected open fun SubmitButton(
        rating: MutableState<Int>,
        title: MutableState<String>,
        review: MutableState<String>,
        email: MutableState<String>,
        username: MutableState<String>,
        isRecommended: MutableState<Boolean>,
        submitReview: (List<InputField<*>>, ReviewInput.NewReview) -> Unit,
    ) {
        primaryButton(
            title = stringResource(id = ReviewStrings.SUBMIT_REVIEW),
            modifier = Modifier.fillMaxWidth().padding(top = paddingVeryBig()),
        ) {
            // Both arguments are built inside the click handler from the same current values, so
            // the field list and the NewReview always describe the same input at the moment of the
            // tap.
            submitReview(
                buildFields(
                    rating = rating,
                    title = title,
                    review = review,
                    email = email,
                    username = username,
                ),
                buildReview(
                    rating = rating,
                    title = title,
                    review = review,
                    email = email,
                    username = username,
                    isRecommended = isRecommended,
                ),
            )
        }
    }

    // Display text of the error reported for the given field key, or null when there is none.
    @Composable
    private fun getError(errors: Map<String, InputFormError>, key: String): String? {
        // LocalContext is read here, which is why this helper is @Composable and can only be
        // called during composition, as Content does.
        return errors.getOrDefault(key, null)?.toDisplayText(LocalContext.current)
    }

    /**
     * Maps the form values to a NewReview. A blank title or review becomes null, while email and
     * username are passed on unchanged, even when empty. For example, rating 4, title "  " and
     * review "Good" give rating 4.0f, title null and detail "Good". submittedAt is always null
     * here.
     */
    protected open fun buildReview(
        rating: MutableState<Int>,
        title: MutableState<String>,
        review: MutableState<String>,
        email: MutableState<String>,
        username: MutableState<String>,
        isRecommended: MutableState<Boolean>,
    ) = ReviewInput.NewReview(
        email = email.value,
        title = title.value.ifBlank { null },
        detail = review.value.ifBlank { null },
        rating = rating.value.toFloat(),
        displayName = username.value,
        isRecommended = isRecommended.value,
        submittedAt = null,
    )

    /**
     * Builds one field per input, using the same ids that Content looks up in the error map.
     * Rating and email each carry a validator list, and only the username field has emptyError set
     * to true. The list order matches the order of the fields on screen.
     */
    protected open fun buildFields(
        rating: MutableState<Int>,
        title: MutableState<String>,
        review: MutableState<String>,
        email: MutableState<String>,
        username: MutableState<String>,
    ): List<InputField<*>> = listOf(
        IntInputField("ratingId", rating.value, listOf(RatingInputField())),
        StringInputField("titleId", title.value, emptyError = false),
        StringInputField("reviewId", review.value, emptyError = false),
        StringInputField("emailId", email.value, listOf(EmailModel()), emptyError = false),
        StringInputField("usernameId", username.value, emptyError = true),
    )
}
