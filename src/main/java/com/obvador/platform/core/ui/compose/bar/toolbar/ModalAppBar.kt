/*
 * Provides a modal app bar composable that fetches a ModalAppBarApi from Koin on each composition
 * and forwards its arguments to it.
 */
package com.obvador.platform.core.ui.compose.bar.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent

@Composable
public fun ModalAppBar(modifier: Modifier = Modifier, text: String, content: @Composable RowScope.() -> Unit = {}, closeAction: () -> Unit) {
    // Rendering is delegated to the implementation registered in Koin.
    val appBarApi = KoinJavaComponent.getKoin().get<ModalAppBarApi>()
    // The content lambda is passed to the implementation's actions slot.
    appBarApi.invoke(modifier, text, content, closeAction)
}
