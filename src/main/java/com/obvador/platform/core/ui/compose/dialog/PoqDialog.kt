/*
 * Draws a dialog by looking up whichever PoqDialogRenderer is bound in the global Koin container
 * and passing every argument to it unchanged. The confirm and dismiss labels default to shared
 * string resources, and both actions default to doing nothing.
 */
package com.obvador.platform.core.ui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obvador.core.presentation.StringResources
import org.koin.java.KoinJavaComponent

/** Shows a dialog using the [PoqDialogRenderer] implementation resolved from Koin. */
@Composable
public fun PoqDialog(
    modifier: Modifier = Modifier,
    showDialog: MutableState<Boolean>,
    title: String,
    confirmText: String = stringResource(StringResources.confirm),
    dismissText: String = stringResource(StringResources.dismiss),
    primaryAction: () -> Unit = {},
    secondaryAction: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // The renderer is looked up again on every recomposition, and Koin's get throws if no
    // PoqDialogRenderer binding is registered.
    KoinJavaComponent.getKoin().get<PoqDialogRenderer>().showDialog(
        modifier = modifier,
        showDialog = showDialog,
        title = title,
        confirmText = confirmText,
        dismissText = dismissText,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
        content = content
    )
}
