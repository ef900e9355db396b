package com.obvador.platform.view.content.stories.ui

import android.content.Context
import com.obvador.platform.view.content.stories.model.UiStoryAction

/**
 * Handler for custom story actions. See [UiStoryAction.CustomEvent]
 */
public interface UiStoriesEventHandler {

    /**
     * Handles a custom stories event
     * @param context the context
     * @param uiStoriesEvent the custom event to handle
     */
    public fun handle(context: Context, uiStoriesEvent: UiStoryAction.CustomEvent)
}
