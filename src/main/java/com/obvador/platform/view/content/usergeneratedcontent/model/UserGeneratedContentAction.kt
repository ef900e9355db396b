/*
 * Actions the content screen can emit: a plain dismiss, or a custom event that carries optional
 * request custom data.
 */
package com.obvador.platform.view.content.usergeneratedcontent.model

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequestCustomData

sealed interface UserGeneratedContentAction {
    object DismissAction : UserGeneratedContentAction

    data class CustomEvent(
        val customData: UserGeneratedContentRequestCustomData?,
    ) : UserGeneratedContentAction
}
