/*
 * Looks up the StoriesActionView bound in the global Koin container on every composition and lets
 * it render the action button, passing modifier, label and onClick through unchanged.
 */
package com.obvador.platform.view.content.stories.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent

/**
 * Injects a {@link StoriesActionView} to the Composable Tree.
 */
@Composable
fun StoriesAction(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
) {
    KoinJavaComponent.getKoin().get<StoriesActionView>().render(
        modifier = modifier,
        label = label,
        onClick = onClick
    )
}
