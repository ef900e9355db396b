package com.obvador.platform.view.content.links.navigator

import android.content.Context
import com.obvador.platform.component.links.domain.model.DeepLink

/**
 * Navigator of client specific links.
 */
interface ClientLinksNavigator {

    /**
     * Navigate from a [DeepLink] .
     */
    fun navigate(context: Context?, deepLink: DeepLink.ClientDeepLink)
}
