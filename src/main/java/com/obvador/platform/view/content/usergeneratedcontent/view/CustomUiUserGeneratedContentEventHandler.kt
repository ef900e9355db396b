package com.obvador.platform.view.content.usergeneratedcontent.view

import android.content.Context
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentAction

/** Callback to handle the user generated content events. */
public interface CustomUiUserGeneratedContentEventHandler {
    /**
     * Callback invoked when an event is triggered.
     *
     * @param context the android context
     * @param event the action from the user.
     */
    public fun handleUserGeneratedContentEvent(
        context: Context,
        event: UserGeneratedContentAction.CustomEvent
    )
}
