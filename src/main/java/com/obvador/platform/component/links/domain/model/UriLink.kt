package com.obvador.platform.component.links.domain.model

/**
 * A class that represent an URI Link. In addition, you can also contain some injected extra data
 */
data class UriLink(
    val uri: String,
    val customData: Any?
) {
    /**
     * Empty companion lets extension functions be declared on UriLink itself.
     */
    companion object
}
