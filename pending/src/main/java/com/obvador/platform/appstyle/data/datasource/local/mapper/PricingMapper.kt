package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePricing
import com.obvador.platform.appstyle.domain.model.pricing.Pricing

/**
 * Maps a [LocalAppStylePricing] value to a [Pricing].
 */
interface PricingMapper {
    /**
     * Either argument may be null, and the result may then be null.
     */
    fun map(localAppStylePricing: LocalAppStylePricing?, assets: LocalAppStyleAsset?): Pricing?
}
