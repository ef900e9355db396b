/*
 * Builds the domain icon button from two sources. The background colours come from the secondary
 * button's states that are passed in. The corner radius, label font, label colour and disabled
 * text colour come from the icon button itself. The label font is resolved to an Android font
 * resource through the held Context.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import android.content.Context
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleButtonStates
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePoqButton
import com.obvador.platform.appstyle.data.datasource.local.resolveFontId
import com.obvador.platform.appstyle.domain.model.button.PoqButton
import com.obvador.platform.appstyle.domain.model.button.PoqAppStyleButtonText
import com.obvador.platform.appstyle.domain.model.color.PoqColor

class DefaultIconButtonMapper(
    private val context: Context,
) : IconButtonMapper {

    /**
     * A null normal background in the secondary states throws, and a null disabled background
     * leaves disabledColor null. The icon button's own state is read only for its disabled text
     * colour.
     */
    override fun map(
        localPoqButton: LocalAppStylePoqButton,
        secondaryButtonState: LocalAppStyleButtonStates,
        assets: LocalAppStyleAsset,
    ): PoqButton = PoqButton(
        color = PoqColor(secondaryButtonState.normal.backgroundColor!!),
        disabledColor = secondaryButtonState.disabled.backgroundColor?.let { PoqColor(it) },
        cornerRadius = localPoqButton.cornerRadius,
        text = PoqAppStyleButtonText(
            size = localPoqButton.label.font.size,
            fontRes = context.resolveFontId(assets, localPoqButton.label.font.name),
            color = PoqColor(localPoqButton.label.color),
            disabledColor = PoqColor(localPoqButton.state.disabled.color),
        ),
    )
}
