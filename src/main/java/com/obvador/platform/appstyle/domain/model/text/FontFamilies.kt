package com.obvador.platform.appstyle.domain.model.text

/**
 * The body and header font families of the style.
 */
public data class FontFamilies(
    val body: FontResources,
    val header: FontResources,
)
