/*
 * Declares how one local button description becomes a domain button, with assets supplied so that
 * label font names can be resolved.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePoqButton
import com.obvador.platform.appstyle.domain.model.button.PoqButton

/**
 * Maps a [LocalAppStylePoqButton] to a [PoqButton].
 */
interface ButtonMapper {
    /**
     * Assets supply the font map in which the label's font name is looked up.
     */
    fun map(localPoqButton: LocalAppStylePoqButton, assets: LocalAppStyleAsset): PoqButton
}
