/*
 * Draws a Material text field with an error caption under it, driven by two caller-owned states.
 * Each edit is written into the value state before the caller's onValueChange runs. While
 * clearValue holds a non-null message, the field is styled as an error, shows an error icon and
 * prints the message as its caption; gaining focus or typing sets it back to null.
 */
package com.obvador.platform.core.ui.compose.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Error
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obvador.core.presentation.StringResources
import com.obvador.platform.core.ui.compose.button.VectorIconButton

internal class PlatformTextFieldComponentImpl : PlatformTextFieldComponent {

    /**
     * At most one trailing icon is drawn, and the error icon wins over the clear button, so a
     * field with both an error and text shows no clear button.
     */
    @Composable
    private fun TrailingIcons(
        clearValue: MutableState<String?>?,
        value: MutableState<String>,
        focused: Boolean
    ) {
        when {
            clearValue?.value != null -> {
                Icon(
                    imageVector = Icons.Default.Error,
                    contentDescription = stringResource(id = StringResources.errorIconDescription),
                    tint = MaterialTheme.colors.error
                )
            }

            // focused is the caller's flag, not the field's live focus state, so the button
            // appears whenever the caller passes true and the text is not blank; text of only
            // spaces such as "  " shows nothing.
            value.value.isNotBlank() && focused -> {
                val vectorIcon = Icons.Filled.Clear
                val vectorIconDescription = stringResource(id = StringResources.clearIconDescription)
                // Clearing writes an empty string straight into the state, and the caller's
                // onValueChange is not called for this change.
                VectorIconButton(
                    onClick = { value.value = "" },
                    vectorIcon = vectorIcon,
                    vectorIconDescription = vectorIconDescription
                )
            }

            else -> { // Nothing to render
            }
        }
    }

    @Suppress("LongMethod", "ComplexCondition")
    @Composable
    override fun invoke(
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
    ) {
        Column {
            // Any focus gain drops the error message, as does every edit, so an error stays only
            // until the user comes back to the field.
            TextField(
                modifier = modifier.onFocusChanged { focusState ->
                    if (focusState.isFocused) clearValue?.value = null
                },
                value = value.value,
                onValueChange = { newValue ->
                    value.value = newValue
                    clearValue?.value = null
                    onValueChange(newValue)
                },
                enabled = enabled,
                readOnly = readOnly,
                label = {
                    Text(label)
                },
                trailingIcon = {
                    TrailingIcons(
                        clearValue = clearValue,
                        value = value,
                        focused = focused
                    )
                },
                isError = clearValue?.value != null,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines
            )
            // This caption Text is composed in both cases and shows an empty string when
            // clearValue is null or holds null.
            Text(
                text = clearValue?.value.orEmpty(),
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
