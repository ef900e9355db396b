package com.obvador.core.ui.view.screen

import android.graphics.drawable.Drawable

/**
 * The state that is needed to build the [EmptyScreen] and [ErrorScreen] composables.
 *
 * @property drawable the screen icon.
 * @property title the screen's title.
 * @property message the screen's message.
 * @property buttonText the screen's button text.
 * @property buttonOnClick the screen's button action.
 */
data class MessageScreenState(
    val drawable: Drawable? = null,
    val title: String? = null,
    val message: String? = null,
    val buttonText: String? = null,
    val buttonOnClick: (() -> Unit)? = null
)
