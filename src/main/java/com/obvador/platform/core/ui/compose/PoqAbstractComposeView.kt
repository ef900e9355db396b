package com.obvador.platform.core.ui.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * Helper for easily create layouts that works with compose. It is abstract and it does not
 * implements the compose logic, to do that, you should extend from it, and take the responsibility
 * of setting the content state with your own compose implementation.
 */
abstract class PoqAbstractComposeView(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs) {

    /**
     * Defaults to false, so no composition is created on attach until a subclass or caller opts
     * in.
     */
    private var shouldCreateComposition: Boolean = false

    /**
     * Held in Compose state so that assigning a new lambda recomposes the view; null renders
     * nothing.
     */
    protected val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    @Composable
    override fun Content() {
        return content.value?.invoke() ?: Unit
    }

    /**
     * Read by AbstractComposeView when the view is attached, so the setter must be called before
     * attachment to take effect.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = this.shouldCreateComposition

    fun setShouldCreateCompositionOnAttachedToWindow(attachToWindow: Boolean) {
        this.shouldCreateComposition = attachToWindow
    }

    /**
     * Called when the hosting lifecycle starts: an attached view that holds content gets its
     * composition back if it was disposed meanwhile.
     */
    fun handleLifecycle() {
        if (isAttachedToWindow && content.value != null) createComposition()
    }
}
