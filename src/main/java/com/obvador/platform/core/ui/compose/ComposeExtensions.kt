/*
 * Exposes dimension resources and label styles as Compose values. The padding helpers read
 * dimensions from the app's resources at composition time, and the extension builds a Compose text
 * style from a domain label style.
 */
package com.obvador.platform.core.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.boxlunch.android.R
import com.obvador.platform.appstyle.domain.model.text.LabelStyle
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.compose.ui.text.font.FontFamily as ComposeFontFamily
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight

/**
 * Returns the dimension's number of dp as a plain Float, not a Dp, so callers must wrap it (for
 * example with .dp) before using it as a size.
 */
@Composable
fun paddingDefault(): Float = dimensionResource(id = R.dimen.padding_default).value

@Composable
fun paddingBig(): Float = dimensionResource(id = R.dimen.padding_big).value

@Composable
fun paddingVeryBig(): Float = dimensionResource(id = R.dimen.padding_very_big).value

@Composable
fun paddingSmall(): Float = dimensionResource(id = R.dimen.padding_small).value

/**
 * Space between a pager's page indicator and the pager's bottom edge.
 */
@Composable
fun pagerIndicatorBottomPadding(): Dp = dimensionResource(id = R.dimen.pager_indicator_bottom_padding)

/**
 * Builds a single-font family from fontRes, always at Normal weight, and reads size as sp, so a
 * size of 14 becomes 14.sp.
 */
@Composable
fun LabelStyle.toTextStyle(): ComposeTextStyle =
    ComposeTextStyle(
        fontSize = size.sp,
        fontWeight = ComposeFontWeight.Normal,
        fontFamily = ComposeFontFamily(Font(resId = fontRes, weight = ComposeFontWeight.Normal))
    )
