package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePrice
import com.obvador.platform.appstyle.domain.model.pricing.PriceDecoration

/**
 * Maps a [LocalAppStylePrice] value to a [PriceDecoration].
 */
interface PriceMapper {
    /**
     * Assets resolve the label font.
     */
    fun map(localAppStylePrice: LocalAppStylePrice, assets: LocalAppStyleAsset): PriceDecoration
}
