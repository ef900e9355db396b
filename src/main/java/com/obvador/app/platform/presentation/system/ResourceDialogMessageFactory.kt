/*
 * Builds DialogMessages from string resources, always using the OK label as the positive action;
 * error messages use the localized error title.
 */
package com.obvador.app.platform.presentation.system

import android.content.res.Resources
import com.obvador.app.platform.model.DialogMessage
import com.obvador.core.presentation.StringResources
import javax.inject.Inject

class ResourceDialogMessageFactory @Inject constructor(private val resources: Resources) :
    DialogMessageFactory {
    /**
     * Read once at construction, while the OK label is looked up again on each call.
     */
    private val errorTitle: String = resources.getString(StringResources.titleError)

    override fun createDialogMessage(title: String, message: String): DialogMessage {
        val actionOk = resources.getString(StringResources.actionOk)
        return DialogMessage(title, message, actionOk)
    }

    override fun createErrorMessage(message: String): DialogMessage {
        return createDialogMessage(errorTitle, message)
    }
}
