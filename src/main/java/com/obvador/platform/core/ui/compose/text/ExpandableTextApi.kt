/*
 * Contract for a Koin-resolvable composable that renders text in a given style limited to
 * maxLines, with an overflow that callers may leave null.
 */
package com.obvador.platform.core.ui.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.obvador.platform.core.ui.compose.KoinAware

public interface ExpandableTextApi : KoinAware {

    @Composable
    public fun render(
            text: String,
            modifier: Modifier,
            style: TextStyle,
            maxLines: Int,
            overflow: TextOverflow?
    )
}
