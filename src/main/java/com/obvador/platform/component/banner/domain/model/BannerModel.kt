package com.obvador.platform.component.banner.domain.model

/**
 * Banner preview mode: the banners are fetched as they will be shown on [dateValue].
 */
data class BannerModel(val dateValue: String)
