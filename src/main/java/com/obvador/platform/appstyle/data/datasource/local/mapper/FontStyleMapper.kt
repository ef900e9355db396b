/*
 * Declares how local font styles are mapped into domain font styles.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleFontStyles
import com.obvador.platform.appstyle.domain.model.text.FontStyles

/**
 * Maps a [LocalAppStyleFontStyles] to a [FontStyles].
 */
interface FontStyleMapper {
    /**
     * This mapping takes no assets parameter.
     */
    fun map(fontStyle: LocalAppStyleFontStyles): FontStyles
}
