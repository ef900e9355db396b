package com.obvador.platform.view.content.usergeneratedcontent.view

import android.content.Context
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentEvent

/** Callback to handle the report user generated content events. */
public interface CustomUiReportContentEventHandler {
    /**
     * Callback invoked when an event is triggered.
     *
     * @param context the android context
     * @param event the result of the selected report reason.
     */
    public fun handleReportEvent(context: Context, event: UserGeneratedContentEvent.CustomEvent)
}
