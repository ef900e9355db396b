package com.obvador.core.ui.view.screen

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.obvador.core.presentation.CoreBr
import com.obvador.core.presentation.DrawableResources
import com.obvador.core.presentation.FilterViewIds
import com.obvador.core.presentation.StringResources
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.inflateBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * This class contains a fullscreen composable that displays a [MessageScreenState] with an error
 * content.
 *
 * @see MessageScreenState
 */
class ErrorScreen(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    protected val binding = inflateBinding(CoreBr.errorScreenComponent)

    /**
     * The internal state of the component.
     */
    private var state = MutableStateFlow(
        MessageScreenState(
            drawable = AppCompatResources.getDrawable(context, DrawableResources.errorCloud),
            message = context.getString(StringResources.errorServerMessage),
            buttonText = context.getString(StringResources.errorScreenButton)
        )
    )

    /**
     * The compose view comes from the layout inflated for the binding, which runs first because
     * property initialisers precede this block.
     */
    init {
        requireViewById<ComposeView>(FilterViewIds.messageComposeView).apply {
            // Disposes the composition only when the lifecycle of the view tree is destroyed, so
            // detach and reattach keep the state.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PoqTheme {
                    // Reading the state flow here recomposes the screen after each setter call.
                    val screenState = state.collectAsState().value
                    com.obvador.platform.core.ui.compose.screen.message.ErrorScreen(
                        painter = rememberDrawablePainter(screenState.drawable),
                        title = screenState.title,
                        message = screenState.message.orEmpty(),
                        // The button is only shown when both its text and its action are set.
                        action = if (screenState.buttonText != null && screenState.buttonOnClick != null) {
                            // Both values were checked non-null just above, and only then is the
                            // pair passed as the button.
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
     * Updates the button text.
     *
     * @param text the new button text.
     */
    fun setButtonText(text: String) {
        // Copying keeps the other fields, including the default icon and message set at
        // construction.
        state.update { it.copy(buttonText = text) }
    }


    /**
     * Assigns the given [clickAction] to the button.
     *
     * @param clickAction the button action to be set.
     */
    fun setButtonAction(clickAction: () -> Unit) {
        // The default button text alone does not show a button; an action must also be set.
        state.update { it.copy(buttonOnClick = clickAction) }
    }

    /**
     * Updates the error [message].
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
