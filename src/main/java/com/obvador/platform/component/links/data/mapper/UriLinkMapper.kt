package com.obvador.platform.component.links.data.mapper

import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink

/**
 * Maps a [UriLink] to a [DeepLink.ExternalDeepLink], or returns null when the link is not handled.
 */
public interface UriLinkMapper {
    /**
     * Returns null so the caller can try the next mapper or fall back to the built-in paths.
     */
    public fun map(uriLink: UriLink): DeepLink.ExternalDeepLink?
}
