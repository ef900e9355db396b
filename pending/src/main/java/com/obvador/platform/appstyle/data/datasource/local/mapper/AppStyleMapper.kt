package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyle
import com.obvador.platform.appstyle.domain.model.AppStyle

/**
 * Maps a [LocalAppStyle] to an [AppStyle]
 */
interface AppStyleMapper {
    /**
     * A null local style must still map to an AppStyle.
     */
    fun map(localAppStyle: LocalAppStyle?): AppStyle
}
