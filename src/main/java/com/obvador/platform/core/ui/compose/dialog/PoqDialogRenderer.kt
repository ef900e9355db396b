package com.obvador.platform.core.ui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Dialog renderer interface: draws a dialog with a title, a content and a confirm and a dismiss
 * action while [showDialog] holds true.
 */
interface PoqDialogRenderer {

    @Composable
    fun showDialog(
        modifier: Modifier,
        showDialog: MutableState<Boolean>,
        title: String,
        confirmText: String,
        dismissText: String,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        content: @Composable () -> Unit
    )
}
