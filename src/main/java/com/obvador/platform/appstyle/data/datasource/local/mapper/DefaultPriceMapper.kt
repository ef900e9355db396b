/*
 * Chooses a PriceDecoration variant from the local fontDecoration text and gives each variant the
 * same label style, produced by the injected LabelMapper.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePrice
import com.obvador.platform.appstyle.domain.model.pricing.PriceDecoration

/**
 * Mapper used to map [PriceDecoration].
 */
class DefaultPriceMapper(private val localToDomainPoqLabelStyleMapper: LabelMapper) : PriceMapper {

    override fun map(localAppStylePrice: LocalAppStylePrice, assets: LocalAppStyleAsset): PriceDecoration {
        // Matching lowercases the text first, so "StrikeThrough" yields Strikethrough. A null
        // decoration makes both comparisons false and falls through to None, as does any other
        // text, such as "bold" or " underline" with a leading space.
        return when {
            localAppStylePrice.fontDecoration?.lowercase() == "strikethrough" ->
                PriceDecoration.Strikethrough(
                    labelStyle = localToDomainPoqLabelStyleMapper.map(localAppStylePrice.label, assets)
                )
            localAppStylePrice.fontDecoration?.lowercase() == "underline" ->
                PriceDecoration.Underline(
                    labelStyle = localToDomainPoqLabelStyleMapper.map(localAppStylePrice.label, assets)
                )
            else -> {
                PriceDecoration.None(
                    labelStyle = localToDomainPoqLabelStyleMapper.map(localAppStylePrice.label, assets)
                )
            }
        }
    }
}
