/*
 * Default SearchBarcodeScannerIcon: an icon button that toggles a dropdown offering two actions,
 * scanning a barcode or entering it manually. Whether the menu is open is kept in local remembered
 * state, so it survives recomposition but resets when the composable leaves the composition.
 * Choosing either item runs its callback and then closes the menu. Tapping outside closes the menu
 * without running any callback.
 */
package com.obvador.app.platform.view.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvador.platform.core.ui.compose.button.PoqIconButton
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.search.DrawableIds
import com.obvador.search.SearchStringIds

class PoqBarcodeScannerIcon : SearchBarcodeScannerIcon {
    @Composable
    override fun invoke(
        modifier: Modifier,
        goToBarcodeScanner: () -> Unit,
        goToBarcodeManual: () -> Unit
    ) {
        // Without remember, each recomposition would reset the flag to false and the menu could
        // never stay open.
        var menuExpanded by remember { mutableStateOf(false) }

        // The click flips the flag instead of setting it to true, so a second tap on the icon
        // closes an open menu.
        PoqIconButton(
            painterResource(DrawableIds.ICON_SECONDARY),
            contentDescription = stringResource(SearchStringIds.BARCODE_SCANNER_DESCRIPTION),
            modifier = modifier,
            onClick = { menuExpanded = menuExpanded.not() }
        )

        // The menu is composed only while expanded, so its items and their remembered interaction
        // sources are discarded each time it closes.
        if (menuExpanded) {
            DropdownMenu(
                expanded = menuExpanded,
                onDismissRequest = { menuExpanded = false },
                modifier = Modifier
                    .padding(horizontal = paddingDefault().dp)
            ) {
                // The callback runs first and the flag is cleared in the same click, so the menu
                // closes once the scanner has been requested.
                Text(
                    text = stringResource(SearchStringIds.BARCODE_SCANNER_LABEL),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            indication = ripple(),
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = {
                                goToBarcodeScanner()
                                menuExpanded = false
                            }
                        )
                        .padding(paddingDefault().dp),
                    style = MaterialTheme.typography.subtitle1
                )
                // Laid out the same way as the scanner item, but it calls goToBarcodeManual.
                Text(
                    text = stringResource(SearchStringIds.ENTER_MANUALLY_LABEL),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            indication = ripple(),
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = {
                                goToBarcodeManual()
                                menuExpanded = false
                            }
                        )
                        .padding(paddingDefault().dp),
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }
}
