/*
 * Renders a modal form for reporting a piece of user-generated content: it collects an email and a
 * reason and passes them to a submit callback supplied by the caller. renderReportScreen owns both
 * text values and hands them to Content, which lays out the title, the two fields and the button.
 * Validation results come back through the state parameter. An InvalidState carries a map of
 * errors keyed by "emailId" and "reasonId", turned into display text for each field, while
 * NoErrors wraps the form in LinearUpdateScreen. The ids built in buildInputFields must match the
 * keys Content looks up, or errors never reach their fields.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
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
import androidx.compose.ui.unit.dp
import com.obvador.platform.component.usergeneratedcontent.domain.model.ReportUserGeneratedContentRequest
import com.obvador.platform.core.ui.compose.paddingBig
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.compose.bar.toolbar.ModalAppBar
import com.obvador.platform.core.ui.compose.button.primaryButton
import com.obvador.platform.core.ui.compose.screen.update.LinearUpdateScreen
import com.obvador.platform.core.ui.compose.textfield.PlatformTextField
import com.obvador.platform.view.account.inputform.email.model.EmailModel
import com.obvador.platform.view.account.inputform.model.InputFormError
import com.obvador.platform.view.account.inputform.model.InputField
import com.obvador.platform.view.account.inputform.model.StringInputField
import com.obvador.platform.view.account.inputform.model.toDisplayText
import com.obvador.platform.view.content.usergeneratedcontent.StringResources
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentValidation

/**
 * Content, Email, Reason, SubmitButton and both build methods are protected open, so a subclass
 * can replace any one piece while keeping the shared email and reason state flowing through it.
 */
internal open class PoqReportUserGeneratedContentScreen : ReportUserGeneratedContentScreenContent {

    @Composable
    override fun renderReportScreen(
        modifier: Modifier,
        id: String,
        state: UserGeneratedContentValidation,
        closeScreen: () -> Unit,
        submitReport: (fields: List<InputField<*>>, request: ReportUserGeneratedContentRequest) -> Unit,
    ) {

        // rememberSaveable keeps the typed email and reason across configuration changes and state
        // restoration; both start as empty strings, so an untouched form submits two empty values.
        val email = rememberSaveable { mutableStateOf("") }
        val reason = rememberSaveable { mutableStateOf("") }

        PoqTheme {
            Scaffold(
                topBar = {
                    ModalAppBar(text = stringResource(id = StringResources.reportToolbarTitle), closeAction = closeScreen)
                }
            ) {
                // While the report is being sent the form is shown inside the update screen
                if (state is UserGeneratedContentValidation.NoErrors) {
                    LinearUpdateScreen {
                        Content(modifier, it, id, state, email, reason, submitReport)
                    }
                } else {
                    // Every state other than NoErrors, InvalidState included, draws the form
                    // directly so errors show inline. Both branches receive the same email and
                    // reason holders, so text typed before submitting is still there whichever
                    // branch renders.
                    Content(modifier, it, id, state, email, reason, submitReport)
                }
            }
        }
    }

    @Composable
    protected open fun Content(
        modifier: Modifier,
        paddingValues: PaddingValues,
        id: String,
        state: UserGeneratedContentValidation,
        email: MutableState<String>,
        reason: MutableState<String>,
        submitReport: (fields: List<InputField<*>>, request: ReportUserGeneratedContentRequest) -> Unit,
    ) {

        // Plain remember is used because these are recomputed from state rather than entered by
        // the user. The two Content calls sit in different if/else branches, so each has its own
        // remembered slots, and errors start at null again after switching branches.
        val emailError: MutableState<String?> = remember { mutableStateOf(null) }
        val reasonError: MutableState<String?> = remember { mutableStateOf(null) }
        // Only InvalidState writes the errors; any other state leaves the last values in place
        // within the same branch.
        when (state) {
            is UserGeneratedContentValidation.InvalidState -> {
                // A missing key and a key mapped to null both yield null, which clears that
                // field's error. For example, errors = {"emailId" to e} sets the email error to
                // e's display text and resets the reason error to null.
                emailError.value = getError(state.errors, field = "emailId")
                reasonError.value = getError(state.errors, field = "reasonId")
            }

            else -> {}
        }

        // The scaffold's padding is applied before the horizontal padding, so the form never sits
        // under the app bar.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.background)
                .padding(paddingValues)
                .padding(horizontal = paddingBig().dp)
        ) {

            // weight(1f) gives this inner column all height left after the button, so only the
            // title and fields scroll while the submit button stays pinned at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(state = rememberScrollState())
                    .padding(vertical = paddingBig().dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                TitleText()
                Email(email, emailError)
                Reason(reason, reasonError)
            }
            SubmitButton(
                id = id,
                email = email,
                reason = reason,
                submitReport = submitReport,
            )
        }
    }

    @Composable
    private fun TitleText() {
        Text(
            text = stringResource(id = StringResources.reportTitle),
            modifier = Modifier
                .padding(top = paddingBig().dp),
            style = MaterialTheme.typography.h1
        )
    }

    @Composable
    protected open fun Email(
        email: MutableState<String>,
        emailError: MutableState<String?>
    ) {
        // The error holder is passed as clearValue, so the field reads from the same state that
        // Content updates on every InvalidState.
        PlatformTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = paddingBig().dp),
            value = email,
            label = stringResource(id = StringResources.reportEmailLabel),
            clearValue = emailError,
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            )
        )
    }

    @Composable
    protected open fun Reason(
        reason: MutableState<String>,
        reasonError: MutableState<String?>
    ) {

        // heightIn comes before padding in the chain, so the 135dp cap includes the top padding
        // and the text area itself gets 135dp minus paddingBig at most.
        PlatformTextField(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 135.dp)
                .padding(top = paddingBig().dp),
            value = reason,
            label = stringResource(id = StringResources.reportReasonLabel),
            clearValue = reasonError,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                autoCorrect = true,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Default,
            )
        )
    }

    /**
     * Declared on ColumnScope so it can only be called inside a Column; here it is the outer one,
     * below the weighted scrolling column.
     */
    @Composable
    protected open fun ColumnScope.SubmitButton(
        id: String,
        email: MutableState<String>,
        reason: MutableState<String>,
        submitReport: (fields: List<InputField<*>>, request: ReportUserGeneratedContentRequest) -> Unit,
    ) {

        // Values are read at click time, and both the field list and the request come from that
        // one snapshot. No check runs here; any errors arrive later through the state parameter.
        primaryButton(
            label = stringResource(id = StringResources.reportSubmitButton),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = paddingBig().dp),
            onClick = {
                submitReport(buildInputFields(email, reason), buildReport(id, email, reason))
            }
        )
    }

    // Display text of the validation error stored for the given field, if any
    @Composable
    private fun getError(errors: Map<String, InputFormError?>, field: String): String? =
        errors.getOrDefault(field, null)?.toDisplayText(LocalContext.current)

    /**
     * Both fields are mandatory. Only the email has an extra validator, EmailModel, so any
     * non-empty reason counts as present.
     */
    protected open fun buildInputFields(email: MutableState<String>, reason: MutableState<String>): List<InputField<*>> {
        return listOf(
            StringInputField(
                id = "emailId",
                value = email.value,
                validationList = listOf(EmailModel()),
                isMandatory = true
            ),
            StringInputField(
                id = "reasonId",
                value = reason.value,
                isMandatory = true
            )
        )
    }

    protected open fun buildReport(
        id: String,
        email: MutableState<String>,
        reason: MutableState<String>
    ): ReportUserGeneratedContentRequest {

        // Strings are copied out of the states when the request is built, so later edits to the
        // form do not change a request that was already submitted.
        return ReportUserGeneratedContentRequest(
            id = id,
            email = email.value,
            reason = reason.value,
            null,
        )
    }
}
