package com.obvador.platform.core.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent

/**
 * Default primary button implementation.
 *
 * @param label button label
 * @param modifier modifier to be applied for the button
 * @param enabled if the button should be enabled or not
 * @param onClick extra actions to be triggered when the button is clicked.
 */
@Composable
fun primaryButton(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The PrimaryButtonRenderer binding decides the look; Koin's get throws when none is
    // registered, so the module providing it must be loaded before the first composition.
    KoinJavaComponent.getKoin().get<PrimaryButtonRenderer>()
        .drawPrimaryButton(label, modifier, enabled, onClick)
}
