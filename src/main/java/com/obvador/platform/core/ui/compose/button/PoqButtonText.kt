/*
 * Looks up the PoqButtonTextRenderer from the global Koin container on each composition and passes
 * the label, enabled state and style straight through to it.
 */
package com.obvador.platform.core.ui.compose.button

import androidx.compose.runtime.Composable
import com.obvador.platform.appstyle.domain.model.button.PoqAppStyleButtonText
import org.koin.java.KoinJavaComponent

/**
 * Koin's get throws if no PoqButtonTextRenderer is registered, so the binding must exist before
 * this is composed.
 */
@Composable
fun PoqButtonText(
    label: String,
    enabled: Boolean,
    appStyleButtonText: PoqAppStyleButtonText,
) = KoinJavaComponent.getKoin()
    .get<PoqButtonTextRenderer>()
    .renderText(
        label = label,
        enabled = enabled,
        appStyleButtonText = appStyleButtonText
    )
