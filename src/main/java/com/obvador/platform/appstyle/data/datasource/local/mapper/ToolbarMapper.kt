/*
 * Declares how the local toolbar is mapped into domain toolbar styling.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleToolbar
import com.obvador.platform.appstyle.domain.model.bar.AppStyleToolbar
import com.obvador.platform.appstyle.domain.model.color.PoqColors

/**
 * Maps a [LocalAppStyleToolbar] to a [AppStyleToolbar].
 */
interface ToolbarMapper {
    /**
     * Takes the already mapped domain colours, so colours must be mapped before the toolbar.
     */
    fun map(localAppStyleToolbar: LocalAppStyleToolbar, poqColors: PoqColors): AppStyleToolbar
}
