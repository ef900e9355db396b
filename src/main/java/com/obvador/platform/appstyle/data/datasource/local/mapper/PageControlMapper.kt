package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePageControl
import com.obvador.platform.appstyle.domain.model.pager.PagerIndicator

/**
 * Maps a [LocalAppStylePageControl] to a [PagerIndicator].
 */
interface PageControlMapper {
    /**
     * Both colours come from the page control.
     */
    fun map(localAppStylePageControl: LocalAppStylePageControl): PagerIndicator
}
