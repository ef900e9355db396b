package com.obvador.platform.view.content.usergeneratedcontent.view

/**
 * TAG name used for logging.
 */
private val TAG: String = DefaultCustomUiUserGeneratedContentEventHandler::class.java.simpleName

/**
 * Provides a tag for using with logging.
 *
 * @return The tag.
 */
fun getTag(): String = TAG
