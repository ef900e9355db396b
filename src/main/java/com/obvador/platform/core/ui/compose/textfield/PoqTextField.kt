/*
 * Declares the contract for a composable text field whose text and placeholder are held in
 * MutableState owned by the caller, with edits reported through onValueChange.
 */
package com.obvador.platform.core.ui.compose.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.obvador.platform.core.ui.compose.KoinAware

interface PoqTextField : KoinAware {

    /**
     * No parameter has a default, so every caller passes all twelve; label may be null and the
     * placeholder state may hold null.
     */
    @Composable
    fun renderTextField(
        modifier: Modifier,
        textState: MutableState<String>,
        onValueChange: (String) -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
        label: String?,
        placeholderState: MutableState<String?>,
        isError: Boolean,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
    )
}
