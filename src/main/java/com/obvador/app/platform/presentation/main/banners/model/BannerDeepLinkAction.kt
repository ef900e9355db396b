/*
 * Callback that receives the DeepLink of a clicked banner.
 */
package com.obvador.app.platform.presentation.main.banners.model

import com.obvador.platform.component.links.domain.model.DeepLink

/**
 * Banner deep link action.
 *
 */
fun interface BannerDeepLinkAction {
    fun onLinkClick(deepLink: DeepLink)
}
