package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyle
import com.obvador.platform.appstyle.domain.model.AppStyle

/**
 * Maps a [LocalAppStyle] to an [AppStyle]
 */
interface AppStyleMapper {
    /**
     * Every part of the local style is required.
     */
    fun map(localAppStyle: LocalAppStyle): AppStyle
}
