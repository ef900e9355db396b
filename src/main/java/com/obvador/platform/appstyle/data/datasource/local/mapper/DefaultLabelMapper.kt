/*
 * Maps a local label into a domain label style. It copies the colour and font size and resolves
 * the font name to a font resource through the held Context.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import android.content.Context
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleLabel
import com.obvador.platform.appstyle.data.datasource.local.resolveFontId
import com.obvador.platform.appstyle.domain.model.color.PoqColor
import com.obvador.platform.appstyle.domain.model.text.LabelStyle

class DefaultLabelMapper(
    private val context: Context,
) : LabelMapper {

    /**
     * Throws if the font name is missing from assets. A font resource name that does not exist
     * resolves to 0.
     */
    override fun map(localAppStyleLabel: LocalAppStyleLabel, assets: LocalAppStyleAsset): LabelStyle = LabelStyle(
        color = PoqColor(localAppStyleLabel.color),
        size = localAppStyleLabel.font.size,
        fontRes = context.resolveFontId(assets, localAppStyleLabel.font.name),
    )
}
