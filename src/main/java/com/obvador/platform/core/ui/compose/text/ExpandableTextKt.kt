/*
 * Public ExpandableText entry point that resolves ExpandableTextApi from the global Koin container
 * on each composition and passes every argument unchanged to its render method.
 */
package com.obvador.platform.core.ui.compose.text

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import org.koin.java.KoinJavaComponent

/**
 * style defaults to the ambient LocalTextStyle, while maxLines has no default, so every caller
 * must choose a line limit.
 */
@Composable
public fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int,
    overflow: TextOverflow? = null
) {
    val component = KoinJavaComponent.getKoin().get<ExpandableTextApi>()
    component.render(
        text = text,
        modifier = modifier,
        style = style,
        maxLines = maxLines,
        overflow = overflow
    )
}
