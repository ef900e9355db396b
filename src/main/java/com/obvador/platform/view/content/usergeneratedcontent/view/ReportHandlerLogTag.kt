/*
 * Log tag used by the default report handler, taken from that class's simple name.
 */
package com.obvador.platform.view.content.usergeneratedcontent.view

internal val REPORT_HANDLER_LOG_TAG: String = DefaultCustomUiReportContentEventHandler::class.java.simpleName
