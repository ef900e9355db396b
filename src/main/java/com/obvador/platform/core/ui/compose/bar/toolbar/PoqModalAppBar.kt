/*
 * Implements ModalAppBarApi with a Material TopAppBar that shows the given text as its title. The
 * navigation slot holds a close icon button, and the caller fills the actions slot. All colors
 * come from the current app style.
 */
package com.obvador.platform.core.ui.compose.bar.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obvador.core.presentation.StringResources
import com.obvador.platform.core.ui.compose.appStyleState
import com.obvador.platform.core.ui.compose.toComposeColor
import com.obvador.platform.core.ui.compose.button.VectorIconButton

class PoqModalAppBar : ModalAppBarApi {
    @Composable
    override fun invoke(
        modifier: Modifier,
        text: String,
        actions: @Composable RowScope.() -> Unit,
        closeAction: () -> Unit,
    ) {
        // The primary base color fills the background, and the secondary base color tints the
        // close icon and the content. The icon's description is the localized close string, and
        // tapping the icon calls closeAction.
        TopAppBar(title = { Text(text = text) }, navigationIcon = {
            VectorIconButton(vectorIcon = Icons.Default.Close, vectorIconDescription = stringResource(StringResources.close), tint = appStyleState.current.colors.secondary.base.value.toComposeColor(), onClick = { closeAction() })
        }, actions = actions, backgroundColor = appStyleState.current.colors.primary.base.value.toComposeColor(), contentColor = appStyleState.current.colors.secondary.base.value.toComposeColor())
    }
}
