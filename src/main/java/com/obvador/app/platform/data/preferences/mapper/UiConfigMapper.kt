package com.obvador.app.platform.data.preferences.mapper

import com.obvador.app.platform.data.storage.model.ShopHeader
import com.obvador.app.platform.domain.models.UiConfig
import com.obvador.app.platform.mapper.Mapper
import javax.inject.Inject

/**
 * Preferences Implementation of [Mapper] that maps the [ShopHeader] to [UiConfig]
 */
internal class UiConfigMapper @Inject constructor() : Mapper<UiConfig, ShopHeader> {

    /**
     * Only the shop header image URL is carried across; no other header field reaches the UI
     * config.
     */
    override fun map(origin: ShopHeader): UiConfig {
        return UiConfig.create(origin.shopHeaderImageUrl)
    }
}
