/*
 * Public tertiary button: enabled defaults to true and the modifier to the empty Modifier. Each
 * call resolves PoqTertiaryButtonApi from global Koin and forwards the arguments by name.
 */
package com.obvador.platform.core.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent

@Composable
fun PoqTertiaryButton(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = KoinJavaComponent.getKoin().get<PoqTertiaryButtonApi>().renderButton(
    modifier = modifier,
    label = label,
    enabled = enabled,
    onClick = onClick,
)
