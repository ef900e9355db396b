package com.obvador.platform.component.links.domain.model

/**
 * A class that represent an WebUrl. In addition, you can also contain some injected extra data
 */
data class WebUrl(
    val url: String,
    val customData: Any?
)
