package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePricing
import com.obvador.platform.appstyle.domain.model.pricing.Pricing

/**
 * Maps a [LocalAppStylePricing] value to a [Pricing].
 */
interface PricingMapper {
    /**
     * Assets resolve the label fonts.
     */
    fun map(localAppStylePricing: LocalAppStylePricing, assets: LocalAppStyleAsset): Pricing
}
