package com.obvador.app.platform.view.page

import com.obvador.app.platform.domain.page.models.Page
import com.obvador.platform.component.links.domain.model.DeepLink

/**
 * Tells where a page of the page list leads.
 */
interface PageLinkMapper {

    fun toDeepLink(page: Page): DeepLink
}
