package com.obvador.platform.appstyle.domain.model.text

/**
 * Font resource ids of one family, one per weight; 0 where no font resource matched.
 */
public data class FontResources(
    val regular: Int,
    val semiBold: Int,
    val bold: Int,
)
