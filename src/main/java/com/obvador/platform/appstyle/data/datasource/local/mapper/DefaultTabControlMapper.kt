/*
 * Maps the local tab control into domain tab bar colours, taking the normal and selected label
 * colours from their matching local labels.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleTabControl
import com.obvador.platform.appstyle.domain.model.bar.AppStyleTabBar
import com.obvador.platform.appstyle.domain.model.color.PoqColor

class DefaultTabControlMapper : TabControlMapper {
    /**
     * Only the label colours are read, so no fonts or assets are involved.
     */
    override fun map(localAppStyleTabControl: LocalAppStyleTabControl): AppStyleTabBar = AppStyleTabBar(
        labelColor = PoqColor(localAppStyleTabControl.label.color),
        selectedLabelColor = PoqColor(localAppStyleTabControl.selectedLabel.color),
    )
}
