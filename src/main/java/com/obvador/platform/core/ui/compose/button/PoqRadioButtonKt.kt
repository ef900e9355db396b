/*
 * Entry point for a radio button that looks up the RadioButtonRenderer bound in the global Koin
 * container and passes all four arguments to it unchanged.
 */
package com.obvador.platform.core.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent

@Composable
fun PoqRadioButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) = KoinJavaComponent.getKoin().get<RadioButtonRenderer>().drawRadioButton(
    modifier = modifier,
    text = text,
    enabled = enabled,
    onClick = onClick,
)
