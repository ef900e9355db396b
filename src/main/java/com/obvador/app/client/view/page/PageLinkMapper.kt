/*
 * Turns a Page into a DeepLink by sending link pages whose parameter names one of four client
 * screens to client deep links and passing every other page to the wrapped platform mapper. The
 * page type and the parameter are both lowercased before matching, so matching ignores case.
 */
package com.obvador.app.client.view.page

import com.obvador.app.client.links.BigSpinDeepLink
import com.obvador.app.client.links.LiveSellingDeepLink
import com.obvador.app.client.links.OneTrustPreferencesDeepLink
import com.obvador.app.client.links.StoreCheckInDeepLink
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.DeepLink.ClientDeepLink
import javax.inject.Inject

class PageLinkMapper @Inject constructor(private val delegate: com.obvador.app.platform.view.page.PageLinkMapper):
        com.obvador.app.platform.view.page.PageLinkMapper {

    override fun toDeepLink(page: Page): DeepLink {
        val type = page.pageType.lowercase()

        return when (type) {
            PAGE_TYPE_LINK -> mapLinkPage(page)
            else -> delegate.toDeepLink(page)
        }
    }

    private fun mapLinkPage(page: Page): DeepLink {
        val parameter = page.pageParameter.lowercase()

        // For example, a parameter of "BigSpin" becomes "bigspin" and maps to the BigSpin client
        // link, while an unknown parameter such as "sale" falls back to the delegate with the
        // unchanged page.
        return when (parameter) {
            "liveselling" -> ClientDeepLink(LiveSellingDeepLink)
            "bigspin" -> ClientDeepLink(BigSpinDeepLink)
            "onetrustpreferences" -> ClientDeepLink(OneTrustPreferencesDeepLink)
            "storecheckin" -> ClientDeepLink(StoreCheckInDeepLink)
            else -> delegate.toDeepLink(page)
        }
    }

    private companion object {

        /**
         * The page type of pages that open a deep link
         */
        private const val PAGE_TYPE_LINK = "link"
    }
}
