/*
 * Resolves UpdateScreenComponent from the global Koin container on each composition and lets its
 * show method render the given modifier and box content.
 */
package com.obvador.platform.core.ui.compose.screen.update

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent

@Composable
public fun UpdateScreen(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
   KoinJavaComponent.getKoin().get<UpdateScreenComponent>().show(modifier, content)
}
