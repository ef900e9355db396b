/*
 * Renders a Material AlertDialog driven by a MutableState<Boolean> that the caller owns. The
 * dialog reads the flag on each recomposition and writes false to close itself.
 */
package com.obvador.platform.core.ui.compose.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Material alert dialog shown while [showDialog] holds true; either button runs its action and
 * closes the dialog, as does a tap outside it.
 */
internal class PoqDialogImpl : PoqDialogRenderer {

    @Composable
    override fun showDialog(
        modifier: Modifier,
        showDialog: MutableState<Boolean>,
        title: String,
        confirmText: String,
        dismissText: String,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        content: @Composable () -> Unit
    ) {
        // Reading showDialog.value here subscribes this composition to the flag, so setting it to
        // true anywhere recomposes and shows the dialog.
        if (!showDialog.value) return
        // Each button clears the flag before running its action, so an action that sets the flag
        // back to true reopens the dialog.
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            modifier = modifier,
            title = { Text(title) },
            text = content,
            confirmButton = {
                TextButton(onClick = { showDialog.value = false; primaryAction() }) { Text(confirmText) }
            },
            dismissButton = {
                TextButton(onClick = { showDialog.value = false; secondaryAction() }) { Text(dismissText) }
            },
        )
    }
}
