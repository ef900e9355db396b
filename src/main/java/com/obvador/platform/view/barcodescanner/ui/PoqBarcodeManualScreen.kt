/*
 * Renders a manual barcode entry screen: a themed scaffold with a modal app bar, a scanner icon,
 * one text field and a submit button. `Content` creates the typed text state and a focus requester
 * and passes both down through `BarcodeScreen` into `BarcodeInputForm`. `BarcodeScreen` turns the
 * current `BarcodeUiState` into the message handed to the field. The keyboard action and the
 * button both call `searchOnClick` with the current text. Focus is requested once, after the
 * screen first enters composition.
 */
package com.obvador.platform.view.barcodescanner.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.core.ui.compose.bar.toolbar.ModalAppBar
import com.obvador.platform.core.ui.compose.button.primaryButton
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.core.ui.compose.paddingVeryBig
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.compose.screen.update.LinearUpdateScreen
import com.obvador.platform.core.ui.compose.textfield.PlatformTextField
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.account.inputform.model.toDisplayText
import com.obvador.platform.view.barcodescanner.BarcodeScannerDrawables
import com.obvador.platform.view.barcodescanner.BarcodeStrings
import com.obvador.platform.view.barcodescanner.model.BarcodeUiState

/**
 * Screen that represents a barcode screen.
 */
internal open class PoqBarcodeManualScreen(
    private val errorToErrorStringMapperFactory: Mapper<String, Notice>,
) : BarcodeManualHost {

    @Composable
    override fun Content(
        modifier: Modifier,
        barcodeState: BarcodeUiState,
        searchOnClick: (String) -> Unit,
        closeScreen: () -> Unit
    ) {

        // Remembered at this level rather than inside `BarcodeScreen`, so the text starts empty
        // and keeps its value across every `barcodeState` change, including the switch in and out
        // of the loading wrapper.
        val barcodeTextState: MutableState<String> = remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }

        PoqTheme {
            Scaffold(topBar = {
                ModalAppBar(
                    text = stringResource(BarcodeStrings.toolbarTitle),
                    closeAction = closeScreen
                )
            }
            ) { paddingValues ->
                if (barcodeState is BarcodeUiState.BarcodeLoading) {
                    // Only the loading state is wrapped in LinearUpdateScreen; every other state
                    // draws the same form directly. Both branches pass the same remembered text
                    // and focus requester, so typed text and focus survive a state change.
                    LinearUpdateScreen() {
                        BarcodeScreen(
                            modifier,
                            paddingValues,
                            barcodeState,
                            barcodeTextState,
                            searchOnClick,
                            focusRequester
                        )
                    }
                } else {
                    BarcodeScreen(
                        modifier,
                        paddingValues,
                        barcodeState,
                        barcodeTextState,
                        searchOnClick,
                        focusRequester
                    )
                }

            }
        }

        // The `Unit` key makes this effect run only once, when `Content` enters composition, not
        // on every state change. If `requestFocus` throws `IllegalStateException`, for example
        // when the requester is not attached to a `focusRequester` modifier, the catch lets the
        // screen open without focus instead of crashing.
        LaunchedEffect(Unit) {
            try {
                focusRequester.requestFocus()
            } catch (e: IllegalStateException) {
                //No-op
            }
        }
    }

    /**
     * The `errorMessage` state is passed through unchanged as `clearValue`. Subclasses can
     * override this method to replace the field while keeping the same text state, focus requester
     * and search callback.
     */
    @Composable
    protected open fun BarcodeInputForm(
        barcodeTextState: MutableState<String>,
        errorMessage: MutableState<String?>,
        searchOnClick: (String) -> Unit,
        focusRequester: FocusRequester
    ) {
        // `onAny` fires for every IME action, not only Search. Any keyboard action therefore calls
        // `searchOnClick` with the field's current value, the same call the submit button makes.
        PlatformTextField(
            modifier = Modifier
                .width(300.dp)
                .padding(top = paddingDefault().dp)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .semantics { contentDescription = "barcode text field" },
            value = barcodeTextState,
            label = stringResource(BarcodeStrings.barcodeFieldLabel),
            clearValue = errorMessage,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrect = false,
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onAny = { searchOnClick(barcodeTextState.value) }
            ),
        )
    }

    @Composable
    protected open fun BarcodeScreen(
        modifier: Modifier,
        paddingValues: PaddingValues,
        barcodeState: BarcodeUiState,
        barcodeTextState: MutableState<String>,
        searchOnClick: (String) -> Unit,
        focusRequester: FocusRequester
    ) {
        // The background is applied before the scaffold padding, so it also covers the padded
        // area. The content then starts `paddingVeryBig` below the app bar's inset.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .padding(paddingValues)
                .padding(top = paddingVeryBig().dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Icon(
                painter = painterResource(id = BarcodeScannerDrawables.secondDrawable),
                contentDescription = stringResource(BarcodeStrings.scannerContentDescription),
                modifier = Modifier
                    .width(300.dp)
                    .height(150.dp),
            )

            val context: Context = LocalContext.current
            // Keyed on `barcodeState`, so a new message is built whenever the state changes by
            // equality, replacing any edit made through the mutable state. For example,
            // `BarcodeError` shows the mapper's result for its `poqError`, `BarcodeLoading` shows
            // the loading string, and any other state gives null.
            val errorMessage: MutableState<String?> = remember(barcodeState) {
                mutableStateOf(
                    when (barcodeState) {
                        is BarcodeUiState.BarcodeNotValid -> barcodeState.errorMessage.toDisplayText(
                            context
                        )
                        is BarcodeUiState.BarcodeError -> errorToErrorStringMapperFactory.map(barcodeState.poqError)
                        // This branch matches `BarcodeLoading` by equality rather than `is`. It is
                        // reached only in the loading branch of `Content`, where the form is drawn
                        // inside `LinearUpdateScreen`.
                        BarcodeUiState.BarcodeLoading -> context.getString(BarcodeStrings.loadingText)
                        else -> null
                    }
                )
            }

            // The field receives the same remembered text, focus requester and message state that
            // were built above.
            BarcodeInputForm(barcodeTextState, errorMessage, searchOnClick, focusRequester)

            // The button submits `barcodeTextState.value` unchanged, so an empty or untrimmed
            // string reaches `searchOnClick` as typed. No loading check is made here, so it stays
            // clickable in every state.
            primaryButton(
                label = stringResource(BarcodeStrings.submitButtonText),
                modifier = Modifier.padding(top = paddingVeryBig().dp),
                onClick = { searchOnClick(barcodeTextState.value) },
            )
        }
    }
}
