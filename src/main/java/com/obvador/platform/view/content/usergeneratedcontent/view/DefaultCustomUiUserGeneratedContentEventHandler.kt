/*
 * Fallback handler for custom user generated content actions that ignores the action and only logs
 * an error saying the handler was not replaced.
 */
package com.obvador.platform.view.content.usergeneratedcontent.view

import android.content.Context
import android.util.Log
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentAction

public class DefaultCustomUiUserGeneratedContentEventHandler : CustomUiUserGeneratedContentEventHandler {
    override fun handleUserGeneratedContentEvent(context: Context, event: UserGeneratedContentAction.CustomEvent) {
        Log.e(getTag(), "CustomUiUserGeneratedContentEventHandler not replaced")
    }
}
