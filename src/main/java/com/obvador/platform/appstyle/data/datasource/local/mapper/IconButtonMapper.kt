/*
 * Declares the icon button mapping, which, unlike the plain button mapper, also receives the
 * states of another button.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleButtonStates
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePoqButton
import com.obvador.platform.appstyle.domain.model.button.PoqButton

/**
 * Maps a [LocalAppStylePoqButton] to a [PoqButton].
 */
interface IconButtonMapper {
    /**
     * The buttons mapper passes the secondary button's states here, and the icon button's
     * backgrounds are taken from them.
     */
    fun map(
        localPoqButton: LocalAppStylePoqButton,
        secondaryButtonState: LocalAppStyleButtonStates,
        assets: LocalAppStyleAsset,
    ): PoqButton
}
