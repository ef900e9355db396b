/*
 * Wraps another SearchBarcodeScannerIcon and draws it under a modified app style in which only the
 * icon button text colour changes, to the product detail toolbar icon tint. The delegate reads the
 * style from appStyleState, so it picks up the new colour while composition outside this call
 * keeps the original style.
 */
package com.obvador.app.client.view.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.boxlunch.android.R
import com.obvador.app.platform.view.search.ui.SearchBarcodeScannerIcon
import com.obvador.platform.core.ui.compose.appStyleState

/** Delegating barcode scanner icon that tints the icon button text with the product detail toolbar icon colour */
class ThemedBarcodeScannerIcon(private val delegate: SearchBarcodeScannerIcon) : SearchBarcodeScannerIcon {
    @Composable
    @Suppress("FunctionName")
    override fun invoke(modifier: Modifier, goToBarcodeScanner: () -> Unit, goToBarcodeManual: () -> Unit) {
        val appStyles = appStyleState.current
        // Each nested copy keeps every other style field, and the override applies only inside the
        // lambda that invokes the delegate.
        CompositionLocalProvider(
            appStyleState provides appStyles.copy(
                buttons = appStyles.buttons.copy(
                    icon = appStyles.buttons.icon.copy(
                        text =
                            appStyles.buttons.icon.text.copy(
                                color = PoqColorUtils.getPoqColor(
                                    R.color.product_detail_toolbar_icons_tint
                                )
                            )
                    )
                )
            ),
        ) { delegate.invoke(modifier, goToBarcodeScanner, goToBarcodeManual) }
    }
}
