/*
 * Contract that turns any DeepLink into navigation, given an optional Context.
 */
package com.obvador.platform.view.content.links.navigator

import android.content.Context
import com.obvador.platform.component.links.domain.model.DeepLink

interface DeepLinkNavigator {

    fun navigate(context: Context?, deepLink: DeepLink)
}
