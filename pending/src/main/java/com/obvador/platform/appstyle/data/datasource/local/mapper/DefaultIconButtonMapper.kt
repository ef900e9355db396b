package com.obvador.platform.appstyle.data.datasource.local.mapper

import android.content.Context
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleButtonStates
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePoqButton
import com.obvador.platform.appstyle.data.datasource.local.resolveFontId
import com.obvador.platform.appstyle.domain.model.button.AppStyleButton
import com.obvador.platform.appstyle.domain.model.button.AppStyleButtonText
import com.obvador.platform.appstyle.domain.model.color.ColorValue

/**
 * Needs a Context to resolve the label font resource ID.
 */
class DefaultIconButtonMapper(
    private val context: Context,
) : IconButtonMapper {

    /**
     * Background colours come from the passed secondary state and throw if its normal background
     * is missing. Corner radius, text size, font and text colours come from the icon button
     * itself, including its own disabled text colour.
     */
    override fun map(
        localPoqButton: LocalAppStylePoqButton,
        secondaryButtonState: LocalAppStyleButtonStates,
        assets: LocalAppStyleAsset,
    ): AppStyleButton = AppStyleButton(
        background = ColorValue(secondaryButtonState.normal.backgroundColor!!),
        disabledBackground = secondaryButtonState.disabled.backgroundColor?.let { ColorValue(it) },
        cornerRadius = localPoqButton.cornerRadius,
        text = AppStyleButtonText(
            textSize = localPoqButton.label.font.size,
            fontId = context.resolveFontId(assets, localPoqButton.label.font.name),
            textColor = ColorValue(localPoqButton.label.color),
            disabledTextColor = ColorValue(localPoqButton.state.disabled.color),
        ),
    )
}
