package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePageControl
import com.obvador.platform.appstyle.domain.model.pager.PagerIndicator

/**
 * Maps a [LocalAppStylePageControl] to a [PagerIndicator].
 */
interface PageControlMapper {
    /**
     * Null input may map to a null indicator.
     */
    fun map(localAppStylePageControl: LocalAppStylePageControl?): PagerIndicator?
}
