/*
 * Builds a domain button from a local button description. Colour strings become PoqColor values,
 * and the label font is resolved to an Android font resource through the held Context. Background
 * colours come from the button's normal and disabled states, and text colours come from its label
 * and its disabled state.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import android.content.Context
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePoqButton
import com.obvador.platform.appstyle.data.datasource.local.resolveFontId
import com.obvador.platform.appstyle.domain.model.button.PoqButton
import com.obvador.platform.appstyle.domain.model.button.PoqAppStyleButtonText
import com.obvador.platform.appstyle.domain.model.color.PoqColor

/**
 * The Context is used only for the font resource lookup.
 */
class DefaultButtonMapper(
    private val context: Context,
) : ButtonMapper {

    /**
     * A normal background colour is required, and a missing one throws. A missing disabled
     * background leaves disabledColor null instead. A font name absent from assets also throws,
     * while an unknown font resource name resolves to 0.
     */
    override fun map(localPoqButton: LocalAppStylePoqButton, assets: LocalAppStyleAsset): PoqButton = PoqButton(
        color = PoqColor(localPoqButton.state.normal.backgroundColor!!),
        disabledColor = localPoqButton.state.disabled.backgroundColor?.let { PoqColor(it) },
        cornerRadius = localPoqButton.cornerRadius,
        text = PoqAppStyleButtonText(
            size = localPoqButton.label.font.size,
            fontRes = context.resolveFontId(assets, localPoqButton.label.font.name),
            color = PoqColor(localPoqButton.label.color),
            disabledColor = PoqColor(localPoqButton.state.disabled.color),
        ),
    )
}
