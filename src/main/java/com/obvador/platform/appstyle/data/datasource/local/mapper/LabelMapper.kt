/*
 * Declares how a local label becomes a domain label style.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleLabel
import com.obvador.platform.appstyle.domain.model.text.LabelStyle

/**
 * Maps a [LocalAppStyleLabel] to a [LabelStyle].
 */
interface LabelMapper {
    /**
     * Assets supply the font map in which the label's font name is looked up.
     */
    fun map(localAppStyleLabel: LocalAppStyleLabel, assets: LocalAppStyleAsset): LabelStyle
}
