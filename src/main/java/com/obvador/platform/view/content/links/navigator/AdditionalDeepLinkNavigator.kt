package com.obvador.platform.view.content.links.navigator

import android.content.Context
import com.obvador.platform.component.links.domain.model.DeepLink

/**
 * Navigator of links from external apps.
 */
interface AdditionalDeepLinkNavigator {

    /**
     * Navigate from a [DeepLink] .
     */
    fun navigate(context: Context?, deepLink: DeepLink.ExternalDeepLink)
}
