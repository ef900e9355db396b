package com.obvador.platform.appstyle.domain.model.color

/**
 * Contains all color definitions for the application's theme.
 *
 * This model groups the color palette, including color variants (base, darker, lighter),
 * colors for content shown over those colors, and semantic colors for success, info,
 * warning, and error states.
 *
 * @property primary Primary color variants.
 * @property onPrimary Color for content displayed on primary backgrounds.
 * @property secondary Secondary color variants.
 * @property onSecondary Color for content displayed on secondary backgrounds.
 * @property success Success state color variants.
 * @property onSuccess Color for content displayed on success backgrounds.
 * @property info Informational color variants.
 * @property onInfo Color for content displayed on info backgrounds.
 * @property warning Warning state color variants.
 * @property onWarning Color for content displayed on warning backgrounds.
 * @property error Error state color variants.
 * @property onError Color for content displayed on error backgrounds.
 * @property dark Dark color variants.
 * @property onDark Color for content displayed on dark backgrounds.
 * @property light Light color variants.
 * @property onLight Color for content displayed on light backgrounds.
 * @property systemClear System clear color variants.
 * @property systemRed System red color variants.
 */
public data class PoqColors(
    val primary: PoqColorVariants,
    val onPrimary: PoqColor,
    val secondary: PoqColorVariants,
    val onSecondary: PoqColor,
    val success: PoqColorVariants,
    val onSuccess: PoqColor,
    val info: PoqColorVariants,
    val onInfo: PoqColor,
    val warning: PoqColorVariants,
    val onWarning: PoqColor,
    val error: PoqColorVariants,
    val onError: PoqColor,
    val dark: PoqColorVariants,
    val onDark: PoqColor,
    val light: PoqColorVariants,
    val onLight: PoqColor,
    val systemClear: PoqColorVariants,
    val systemRed: PoqColorVariants,
)
