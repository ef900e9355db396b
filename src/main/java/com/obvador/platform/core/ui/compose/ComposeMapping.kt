/*
 * Converts the app-style domain model into Compose colours, font families and text styles.
 * toTypography builds one family per FontResources. toTextStyle uses the two private mappers to
 * turn a FontFamily constant into two things: which of the two families to use, and which weight
 * to request from it.
 */
package com.obvador.platform.core.ui.compose

import android.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.sp
import com.obvador.platform.appstyle.domain.model.text.FontFamily
import com.obvador.platform.appstyle.domain.model.text.FontResources
import com.obvador.platform.appstyle.domain.model.text.TextStyle
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.compose.ui.text.font.FontFamily as ComposeFontFamily
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight

/**
 * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
 * IllegalArgumentException for strings it cannot parse, so a malformed style value fails here.
 */
fun String.toComposeColor(): ComposeColor {
    return ComposeColor(Color.parseColor(this))
}

/**
 * The family holds three weights, so a text style that asks for SemiBold gets the semiBold
 * resource and one that asks for Bold gets the bold resource.
 */
fun FontResources.toTypography(): ComposeFontFamily {
    return ComposeFontFamily(
        Font(regular, ComposeFontWeight.Normal),
        Font(semiBold, ComposeFontWeight.SemiBold),
        Font(bold, ComposeFontWeight.Bold)
    )
}

/**
 * BODY_* constants map to the primary family and HEADER_* constants to the secondary one. Because
 * the when has no else branch, adding a constant to FontFamily fails compilation until it is
 * mapped here.
 */
private fun FontFamily.selectFont(
    primaryTypography: ComposeFontFamily,
    secondaryTypography: ComposeFontFamily
): ComposeFontFamily {
    return when (this) {
        FontFamily.BODY_REGULAR,
        FontFamily.BODY_SEMI_BOLD,
        FontFamily.BODY_BOLD -> primaryTypography
        FontFamily.HEADER_REGULAR,
        FontFamily.HEADER_SEMI_BOLD,
        FontFamily.HEADER_BOLD -> secondaryTypography
    }
}

/**
 * The weight comes only from the constant's suffix, so BODY_ and HEADER_ constants with the same
 * suffix get the same weight.
 */
private fun FontFamily.fontWeightOf(): ComposeFontWeight {
    return when (this) {
        FontFamily.BODY_REGULAR,
        FontFamily.HEADER_REGULAR -> ComposeFontWeight.Normal
        FontFamily.BODY_SEMI_BOLD,
        FontFamily.HEADER_SEMI_BOLD -> ComposeFontWeight.SemiBold
        FontFamily.BODY_BOLD,
        FontFamily.HEADER_BOLD -> ComposeFontWeight.Bold
    }
}

fun TextStyle.toTextStyle(
    body: ComposeFontFamily,
    header: ComposeFontFamily
): ComposeTextStyle {
    // The style's fontWeight property holds a FontFamily constant that sets both family and
    // weight. For example, HEADER_SEMI_BOLD with size 17 gives the header family, SemiBold weight
    // and 17.sp.
    val fontFamily = fontWeight.selectFont(body, header)
    val weight = fontWeight.fontWeightOf()
    return ComposeTextStyle(
        fontSize = size.sp,
        fontWeight = weight,
        fontFamily = fontFamily
    )
}
