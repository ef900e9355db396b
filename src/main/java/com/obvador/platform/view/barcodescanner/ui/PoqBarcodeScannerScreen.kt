/*
 * Renders the barcode scanner screen for a given BarcodeUiState inside a themed Scaffold with a
 * modal app bar whose close action calls closeScreen. Content chooses one of four open composables
 * by the state's type, and every other state leaves the body empty. Each branch pads its screen by
 * the Scaffold's padding values, and the retry callback is handed to the error and
 * product-not-found screens. The class and these branch functions are open, so a subclass can
 * replace any single branch.
 */
package com.obvador.platform.view.barcodescanner.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.compose.bar.toolbar.ModalAppBar
import com.obvador.platform.core.ui.compose.screen.message.EmptyScreen
import com.obvador.platform.core.ui.compose.screen.message.ErrorScreen
import com.obvador.platform.core.ui.compose.screen.message.MessageScreen
import com.obvador.platform.core.ui.compose.screen.update.LinearUpdateScreen
import com.obvador.platform.view.barcodescanner.BarcodeScannerDrawables
import com.obvador.platform.view.barcodescanner.BarcodeStrings
import com.obvador.platform.view.barcodescanner.model.BarcodeUiState

/**
 * Host composable for the barcode scanner screen.
 * Renders the screen based on the current [com.obvador.platform.view.barcodescanner.model.BarcodeUiState].
 */
public open class PoqBarcodeScannerScreen : BarcodeScannerHost {

    /**
     * Maps BarcodeModuleInstalling to the download progress screen, BarcodeError to the error
     * screen, BarcodeIdle to BarcodeLoadingScreen and BarcodeLoading to BarcodeProductNotFound;
     * any other state draws nothing below the app bar.
     */
    @Composable
    override fun Content(
        modifier: Modifier,
        barcodeState: BarcodeUiState,
        retry: () -> Unit,
        closeScreen: () -> Unit,
    ) {
        // Wraps the Scaffold so the app bar and every branch screen are composed inside this
        // theme.
        PoqTheme {
            // The padding values from this Scaffold are passed to each branch so its content is
            // not drawn under the top bar.
            Scaffold(
                topBar = {
                    ModalAppBar(
                        text = stringResource(BarcodeStrings.TITLE),
                        closeAction = closeScreen,
                    )
                },
            ) { paddingValues ->
                when (barcodeState) {
                    is BarcodeUiState.BarcodeModuleInstalling -> BarcodeModuleInstalling(
                        paddingValues,
                        barcodeState,
                    )

                    is BarcodeUiState.BarcodeError -> BarcodeErrorScreen(retry, paddingValues)
                    is BarcodeUiState.BarcodeIdle -> BarcodeLoadingScreen(paddingValues)
                    is BarcodeUiState.BarcodeLoading -> BarcodeProductNotFound(retry, paddingValues)
                    else -> Unit
                }
            }
        }
    }

    @Composable
    protected open fun BarcodeModuleInstalling(
        paddingValues: PaddingValues,
        barcodeState: BarcodeUiState.BarcodeModuleInstalling,
    ) {
        // Both byte counts are converted to megabytes for the progress string, so 2,097,152 of
        // 10,485,760 bytes passes 2.0 and 10.0 as its arguments.
        MessageScreen(
            modifier = Modifier
                .padding(paddingValues),
            painter = painterResource(BarcodeScannerDrawables.firstDrawable),
            title = stringResource(BarcodeStrings.DOWNLOADING_IN_PROGRESS),
            message = stringResource(
                BarcodeStrings.DOWNLOADING_PROGRESS,
                barcodeState.bytesDownloaded.convertBytesToMegabytes(),
                barcodeState.totalBytesToDownload.convertBytesToMegabytes(),
            ),
        )
    }

    @Composable
    protected open fun BarcodeErrorScreen(
        retry: () -> Unit,
        paddingValues: PaddingValues,
    ) {
        // Pairs the RETRY label with the retry callback to form the error screen's action.
        ErrorScreen(
            modifier = Modifier
                .padding(paddingValues),
            title = stringResource(BarcodeStrings.GENERIC_ERROR_TITLE),
            action = stringResource(BarcodeStrings.RETRY) to retry,
        )
    }

    @Composable
    protected open fun BarcodeLoadingScreen(
        paddingValues: PaddingValues,
    ) {
        // Shows a MessageScreen holding only the drawable, with no title or message, as the
        // content of LinearUpdateScreen.
        LinearUpdateScreen(
            content = {
                MessageScreen(
                    modifier = Modifier
                        .padding(paddingValues),
                    painter = painterResource(BarcodeScannerDrawables.firstDrawable),
                )
            },
        )
    }

    @Composable
    protected open fun BarcodeProductNotFound(
        retry: () -> Unit,
        paddingValues: PaddingValues,
    ) {
        // Offers the same retry action as the error screen, next to the empty title and message.
        EmptyScreen(
            modifier = Modifier
                .padding(paddingValues),
            painter = painterResource(BarcodeScannerDrawables.firstDrawable),
            title = stringResource(BarcodeStrings.EMPTY_TITLE),
            message = stringResource(BarcodeStrings.EMPTY_MESSAGE),
            action = stringResource(BarcodeStrings.RETRY) to retry,
        )
    }

    /**
     * Divides by 1,048,576 as a Float, so 5,242,880 bytes becomes 5.0 and 524,288 bytes becomes
     * 0.5.
     */
    private fun Long.convertBytesToMegabytes(): Float = this / 1_048_576f // (1024 * 1024)
}
