/*
 * Builds PoqColors from the local palette and a map of contrasting colors, pairing each base color
 * with its on-color. Base colors go through the injected ColorMapper, while each on-color string
 * is wrapped directly in PoqColor.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleColors
import com.obvador.platform.appstyle.domain.model.color.PoqColor
import com.obvador.platform.appstyle.domain.model.color.PoqColors

/**
 * Maps [LocalAppStyleColors] to [PoqColors].
 */
class DefaultColorsMapper(private val localToDomainAppStyleColorVariantMapper: ColorMapper) :
    ColorsMapper {

    /**
     * Each on-color is looked up by a fixed key such as onPrimary or onError, and the !! makes any
     * absent key throw a NullPointerException, so the map must hold all eight keys. systemClear
     * and systemRed have no contrasting pair and use only the palette.
     */
    override fun map(color: LocalAppStyleColors, contrastingColor: Map<String, String>) = PoqColors(
        primary = localToDomainAppStyleColorVariantMapper.map(color.primary),
        onPrimary = PoqColor(contrastingColor["onPrimary"]!!),

        secondary = localToDomainAppStyleColorVariantMapper.map(color.secondary),
        onSecondary = PoqColor(contrastingColor["onSecondary"]!!),

        success = localToDomainAppStyleColorVariantMapper.map(color.success),
        onSuccess = PoqColor(contrastingColor["onSuccess"]!!),

        info = localToDomainAppStyleColorVariantMapper.map(color.info),
        onInfo = PoqColor(contrastingColor["onInfo"]!!),

        warning = localToDomainAppStyleColorVariantMapper.map(color.warning),
        onWarning = PoqColor(contrastingColor["onWarning"]!!),

        error = localToDomainAppStyleColorVariantMapper.map(color.error),
        onError = PoqColor(contrastingColor["onError"]!!),

        dark = localToDomainAppStyleColorVariantMapper.map(color.dark),
        onDark = PoqColor(contrastingColor["onDark"]!!),

        light = localToDomainAppStyleColorVariantMapper.map(color.light),
        onLight = PoqColor(contrastingColor["onLight"]!!),

        systemClear = localToDomainAppStyleColorVariantMapper.map(color.systemClear),
        systemRed = localToDomainAppStyleColorVariantMapper.map(color.systemRed)
    )
}
