/*
 * Logs an error on every custom report event instead of handling it, so an unreplaced report
 * handler shows up in the log.
 */
package com.obvador.platform.view.content.usergeneratedcontent.view

import android.content.Context
import android.util.Log
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentEvent

public class DefaultCustomUiReportContentEventHandler : CustomUiReportContentEventHandler {
    override fun handleReportEvent(
        context: Context,
        event: UserGeneratedContentEvent.CustomEvent
    ) {
        // The tag is this class's simple name.
        Log.e(REPORT_HANDLER_LOG_TAG, "CustomUiReportContentEventHandler not replaced")
    }
}
