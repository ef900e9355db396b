/*
 * Builds Pricing from three local price styles by sending each through the same injected
 * PriceMapper with the shared asset block.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePricing
import com.obvador.platform.appstyle.domain.model.pricing.Pricing

/**
 * Mapper used to map [Pricing].
 */
class DefaultPricingMapper(private val localToDomainAppStylePoqAppStylePriceMapper: PriceMapper) :
    PricingMapper {

    /**
     * The normal, discounted and previous entries are mapped independently, so each can carry its
     * own decoration; for example, previous can be Strikethrough while normal is None.
     */
    override fun map(localAppStylePricing: LocalAppStylePricing, assets: LocalAppStyleAsset): Pricing {
        return Pricing(
            normal = localToDomainAppStylePoqAppStylePriceMapper.map(localAppStylePricing.normal, assets),
            discounted = localToDomainAppStylePoqAppStylePriceMapper.map(localAppStylePricing.discounted, assets),
            previous = localToDomainAppStylePoqAppStylePriceMapper.map(localAppStylePricing.previous, assets)
        )
    }
}
