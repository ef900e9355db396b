/*
 * Draws a full-screen message: a box with the theme background, whose centered column stacks an
 * optional icon, title and body text, with an optional action button pinned to the box's bottom.
 * Each piece appears only when its argument is non-null. The class is open and its helpers are
 * protected, so a subclass can reuse them.
 */
package com.obvador.platform.core.ui.compose.screen.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvador.platform.core.ui.compose.appStyleState
import com.obvador.platform.core.ui.compose.button.primaryButton
import com.obvador.platform.core.ui.compose.paddingBig
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.core.ui.compose.toComposeColor

open class PoqMessageScreen : MessageScreenRenderer {

    @Composable
    override fun renderScreen(
        modifier: Modifier,
        painter: Painter?,
        title: String?,
        message: String?,
        button: Pair<String, () -> Unit>?,
    ) {
        Box(
            modifier = modifier.background(MaterialTheme.colors.background),
            contentAlignment = Alignment.Center,
        ) {
            // The column fills the whole box, so its content centers on the full area and can
            // overlap the bottom button when space is short.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This call order fixes the vertical stack: icon, then title, then message.
                painter?.Icon()
                title?.Title()
                message?.Message()
            }
            // The button sits in the box, outside the centered column
            button?.let { Button(it) }
        }
    }

    @Composable
    protected fun BoxScope.Button(button: Pair<String, () -> Unit>) {
        primaryButton(
            label = button.first,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(paddingBig().dp),
            onClick = remember(button) { { button.second() } },
        )
    }

    @Composable
    protected fun Painter.Icon() {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = this,
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = paddingBig().dp)
                .size(72.dp),
            tint = appStyleState.current.colors.onLight.value.toComposeColor(),
        )
    }

    @Composable
    protected fun String.Message() {
        Text(
            text = this,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
    }

    @Composable
    protected fun String.Title() {
        // The title gets the default bottom padding, smaller than the icon's big padding, to
        // separate it from the message.
        Text(
            text = this,
            modifier = Modifier
                .padding(bottom = paddingDefault().dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h1,
        )
    }
}
