/*
 * Wraps content in whichever PoqTheme the global Koin container provides on each call.
 */
package com.obvador.platform.core.ui.compose

import androidx.compose.runtime.Composable
import org.koin.java.KoinJavaComponent.getKoin

@Composable
fun PoqTheme(content: @Composable () -> Unit) {
    getKoin().get<PoqTheme>().invoke(content)
}
