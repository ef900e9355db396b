package com.obvador.platform.component.categories.domain.interactor

import com.obvador.platform.component.links.domain.model.DeepLink

/**
 * Represents a set of possible interactions for deep links.
 */
interface DeepLinkInteractor {
    /**
     * Returns null when the link cannot be resolved.
     */
    fun resolveDeepLink(deepLink: String): DeepLink?
}
