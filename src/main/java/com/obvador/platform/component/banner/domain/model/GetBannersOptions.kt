/*
 * With all defaults, there is no preview model, no refresh, and no custom data.
 */
package com.obvador.platform.component.banner.domain.model

data class GetBannersOptions(
    val previewMode: BannerModel? = null,
    val isRefresh: Boolean = false,
    val customData: Any? = null,
)
