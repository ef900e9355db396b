package com.obvador.core.ui.view.screen

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.ViewDataBinding
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.obvador.core.presentation.CoreBr
import com.obvador.core.presentation.FilterViewIds
import com.obvador.core.presentation.StringResources
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.inflateBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * This class contains a fullscreen composable that displays a [MessageScreenState] with an empty
 * content.
 *
 * @see MessageScreenState
 */
open class EmptyScreen(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The binding of the content root element.
     */
    protected val binding: ViewDataBinding = inflateBinding(CoreBr.emptyScreenComponent)

    /**
     * The internal state of the component.
     */
    private var state = MutableStateFlow(
        MessageScreenState(buttonText = context.getString(StringResources.goBackLabel))
    )

    /**
     * The compose view is looked up after the binding property has inflated the layout, so the
     * binding must stay declared above this block or the lookup finds nothing.
     */
    init {
        requireViewById<ComposeView>(FilterViewIds.messageComposeView).apply {
            // Ties disposal of the composition to the lifecycle of the view tree rather than to
            // detach, so the screen keeps its content while it is detached and reattached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PoqTheme {
                    // Collecting the flow makes every setter below trigger a recomposition with
                    // the new state.
                    val screenState = state.collectAsState().value
                    com.obvador.platform.core.ui.compose.screen.message.EmptyScreen(
                        painter = screenState.drawable?.let { rememberDrawablePainter(it) },
                        title = screenState.title,
                        message = screenState.message,
                        // The button is only shown when both its text and its action are set.
                        action = if (screenState.buttonText != null && screenState.buttonOnClick != null) {
                            // Smart casts do not apply to these nullable properties of another
                            // module's class, yet the pair is built only after both were checked
                            // non-null.
                            screenState.buttonText to screenState.buttonOnClick
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }

    /**
     * Updates the [text] in the button.
     *
     * @param text the new button text.
     */
    fun setButtonText(text: String) {
        // Each setter copies the current state and changes one field, so values set earlier are
        // kept; update applies the copy atomically.
        state.update { it.copy(buttonText = text) }
    }


    /**
     * Assigns the given [clickAction] to the button.
     *
     * @param clickAction the button action to be set.
     */
    fun setButtonAction(clickAction: () -> Unit) {
        // Until an action is set the button stays hidden, even though the button text has a
        // default.
        state.update { it.copy(buttonOnClick = clickAction) }
    }

    /**
     * Sets a new drawable to the icon.
     *
     * @param drawable the new icon.
     */
    fun setIconDrawable(drawable: Drawable) {
        // The painter is remembered per drawable, so a new drawable gives a new painter.
        state.update { it.copy(drawable = drawable) }
    }

    /**
     * Updates the [message].
     *
     * @param message the new [MessageScreenState]'s message.
     */
    fun setMessageText(message: String) {
        state.update { it.copy(message = message) }
    }

    /**
     * Updates the [title].
     *
     * @param title the new [MessageScreenState]'s title.
     */
    fun setTitleText(title: String) {
        state.update { it.copy(title = title) }
    }
}
