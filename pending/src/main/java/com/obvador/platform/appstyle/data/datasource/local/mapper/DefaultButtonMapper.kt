package com.obvador.platform.appstyle.data.datasource.local.mapper

import android.content.Context
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePoqButton
import com.obvador.platform.appstyle.data.datasource.local.resolveFontId
import com.obvador.platform.appstyle.domain.model.button.AppStyleButton
import com.obvador.platform.appstyle.domain.model.button.AppStyleButtonText
import com.obvador.platform.appstyle.domain.model.color.ColorValue

/**
 * Needs a Context to look up font resource IDs by name at mapping time.
 */
class DefaultButtonMapper(
    private val context: Context,
) : ButtonMapper {

    /**
     * Throws if the normal state has no background colour; a missing disabled background stays
     * null, while the disabled text colour is always read. An unknown font name throws inside
     * resolveFontId, and an unmatched resource yields font ID 0.
     */
    override fun map(localPoqButton: LocalAppStylePoqButton, assets: LocalAppStyleAsset): AppStyleButton = AppStyleButton(
        background = ColorValue(localPoqButton.state.normal.backgroundColor!!),
        disabledBackground = localPoqButton.state.disabled.backgroundColor?.let { ColorValue(it) },
        cornerRadius = localPoqButton.cornerRadius,
        text = AppStyleButtonText(
            textSize = localPoqButton.label.font.size,
            fontId = context.resolveFontId(assets, localPoqButton.label.font.name),
            textColor = ColorValue(localPoqButton.label.color),
            disabledTextColor = ColorValue(localPoqButton.state.disabled.color),
        ),
    )
}
