/*
 * Creates DialogMessage values with a given title or with the error title.
 */
package com.obvador.app.platform.presentation.system

import com.obvador.app.platform.model.DialogMessage

interface DialogMessageFactory {
    fun createDialogMessage(title: String, message: String): DialogMessage
    fun createErrorMessage(message: String): DialogMessage
}
