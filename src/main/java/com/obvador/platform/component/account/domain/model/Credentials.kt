package com.obvador.platform.component.account.domain.model

/**
 * Credentials domain model.
 *
 * @property username of the user.
 * @property password of the user.
 * @property customData data for the component to render.
 */
data class Credentials(
    val username: String,
    val password: String,
    val customData: Any?
) {
    /**
     * An empty companion that lets other files add extension functions on Credentials.
     */
    companion object
}
