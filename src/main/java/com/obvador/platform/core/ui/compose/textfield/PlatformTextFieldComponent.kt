package com.obvador.platform.core.ui.compose.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * Text field resolved through Koin by [PlatformTextField]; a non-null clearValue is the error
 * message shown under the field.
 */
interface PlatformTextFieldComponent : KoinAware {

    @Composable
    operator fun invoke(
        modifier: Modifier,
        value: MutableState<String>,
        onValueChange: (String) -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
        label: String,
        clearValue: MutableState<String?>?,
        focused: Boolean,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int
    )
}
