/*
 * Holds the shared log tag, taken from the default handler's simple class name.
 */
package com.obvador.platform.view.content.stories.ui

internal object LogTags {
    val TAG: String = DefaultCustomUiStoriesEventHandler::class.java.simpleName
}
