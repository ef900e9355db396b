package com.obvador.platform.appstyle.data.datasource.local

import android.content.Context
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset

/**
 * Resolves the font resource ID for [fontFamily], using the part of its asset name after the last dot.
 */
fun Context.resolveFontId(assets: LocalAppStyleAsset, fontFamily: String): Int {
    // Throws if the asset font map has no entry for this family, so every font name used in the
    // style must be listed in the assets.
    val font: String = assets.font[fontFamily]!!
    // Returns 0 when no font resource matches the trimmed name; "fonts.brand" becomes resource
    // name "brand".
    return resources.getIdentifier(
        font.substringAfterLast("."),
        "font",
        packageName,
    )
}
