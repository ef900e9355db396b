/*
 * Declares how the whole local button set is turned into the domain button set in one call.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePoqButtons
import com.obvador.platform.appstyle.domain.model.button.PoqButtons

/**
 * Maps a [LocalAppStylePoqButtons] to a [PoqButtons].
 */
interface ButtonsMapper {
    /**
     * Assets are passed down so that each button's label font can be resolved.
     */
    fun map(localPoqButtons: LocalAppStylePoqButtons, assets: LocalAppStyleAsset): PoqButtons
}
