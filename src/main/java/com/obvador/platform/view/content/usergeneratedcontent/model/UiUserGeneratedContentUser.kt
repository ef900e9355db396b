/*
 * Holds the name and optional icon address of the user shown with a content item.
 */
package com.obvador.platform.view.content.usergeneratedcontent.model

data class UiUserGeneratedContentUser(
    val username: String,
    val iconUrl: String?,
)
