/*
 * Declares how the local tab control is mapped to domain tab bar styling.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleTabControl
import com.obvador.platform.appstyle.domain.model.bar.AppStyleTabBar

/**
 * Maps a [LocalAppStyleTabControl] to a [AppStyleTabBar].
 */
interface TabControlMapper {
    /**
     * This mapping needs no assets parameter.
     */
    fun map(localAppStyleTabControl: LocalAppStyleTabControl): AppStyleTabBar
}
