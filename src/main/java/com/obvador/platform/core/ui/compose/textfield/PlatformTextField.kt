/*
 * Public entry point for the text field: each call looks up a PlatformTextFieldComponent in the
 * global Koin container and hands all twelve arguments to its invoke unchanged and in order, so
 * the drawing is done by whatever implementation Koin provides.
 */
package com.obvador.platform.core.ui.compose.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import org.koin.java.KoinJavaComponent

/**
 * Only value and label have no defaults; clearValue defaults to null, which turns off error
 * display, and maxLines defaults to no limit.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
fun PlatformTextField(
    modifier: Modifier = Modifier,
    value: MutableState<String>,
    onValueChange: (String) -> Unit = {},
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String,
    clearValue: MutableState<String?>? = null,
    focused: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE
) =
    KoinJavaComponent.getKoin().get<PlatformTextFieldComponent>()
        .invoke(
            modifier,
            value,
            onValueChange,
            enabled,
            readOnly,
            label,
            clearValue,
            focused,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLines
        )
