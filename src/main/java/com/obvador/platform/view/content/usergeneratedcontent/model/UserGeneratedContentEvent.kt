/*
 * Events the content screen can emit: an empty event, an error that wraps a Notice, and a custom
 * event whose custom data defaults to null.
 */
package com.obvador.platform.view.content.usergeneratedcontent.model

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequestCustomData
import com.obvador.platform.poqresult.Notice

sealed interface UserGeneratedContentEvent {
    object EmptyEvent : UserGeneratedContentEvent

    data class Error(
        val poqError: Notice,
    ) : UserGeneratedContentEvent

    data class CustomEvent(
        val customData: UserGeneratedContentRequestCustomData? = null,
    ) : UserGeneratedContentEvent
}
