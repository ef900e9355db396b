package com.obvador.core.ui.view.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.obvador.core.presentation.CoreBr
import com.obvador.core.presentation.FilterViewIds
import com.obvador.core.presentation.StyleableResources
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.compose.screen.update.CircularUpdateScreen
import com.obvador.platform.core.ui.compose.screen.update.LinearUpdateScreen
import com.obvador.platform.core.ui.getResourceId

/**
 * This class contains a fullscreen update composable.
 *
 * The update type attribute selects the screen:
 *
 * -0 (the default) shows the linear update screen.
 *
 * -1 shows the circular update screen.
 */
open class UpdateScreen(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Content is inflated and chosen here once; changing the update type after construction has no
     * effect.
     */
    init {
        bindAttributes(attrs)
    }

    /**
     * Inflate the containing layout
     */
    private fun inflateContent() {
        LayoutInflater
            .from(context)
            .inflate(context.resources.getResourceId(CoreBr.updateScreenComponent), this, true)
    }

    private fun bindAttributes(attrs: AttributeSet?) {
        // This array is only recycled; the values come from the second array obtained below.
        val typedArray = context.obtainStyledAttributes(
            attrs, StyleableResources.UpdateScreenComponent, 0, 0
        )
        // Inflation must come before the lookup of the compose view, which lives in this layout.
        inflateContent()
        findViewById<ComposeView>(FilterViewIds.composeView)?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val specificTypedArray = getContext().obtainStyledAttributes(
                attrs,
                StyleableResources.UpdateScreenComponent,
                0,
                0
            )
            // The type is read before setContent, so the composable captures a plain integer and
            // no longer needs the typed array after it is recycled.
            val type = specificTypedArray.getInteger(
                StyleableResources.UpdateScreenComponent_updateType,
                0
            )
            setContent {
                PoqTheme {
                    // Any type other than 0 or 1 composes nothing, leaving the screen blank.
                    when (type) {
                        0 -> LinearUpdateScreen { }
                        1 -> CircularUpdateScreen { }
                    }
                }
            }
            // Safe to recycle here because the content lambda only uses the type already read.
            specificTypedArray.recycle()
        }

        typedArray.recycle()
    }
}
