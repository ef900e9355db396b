/*
 * Fallback UiStoriesEventHandler that ignores each custom story event and only logs an error
 * saying the handler was not replaced.
 */
package com.obvador.platform.view.content.stories.ui

import android.content.Context
import android.util.Log
import com.obvador.platform.view.content.stories.model.UiStoryAction

internal class DefaultCustomUiStoriesEventHandler : UiStoriesEventHandler {

    override fun handle(context: Context, uiStoriesEvent: UiStoryAction.CustomEvent) {
        Log.e(LogTags.TAG, "CustomUiStoriesEventHandler not replaced")
    }
}
