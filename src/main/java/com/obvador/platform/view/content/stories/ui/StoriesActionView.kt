package com.obvador.platform.view.content.stories.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * A {@link KoinAware} Composable Interface that shows a Redirect Action Button.
 */
interface StoriesActionView : KoinAware {

    /**
     * Function that renders the content of the button.
     *
     * @param modifier optional {@link Modifier} for this view
     * @param label given label for this button
     * @param onClick lambda to be executed once the button is clicked
     */
    @Composable
    fun render(modifier: Modifier, label: String, onClick: () -> Unit)
}
