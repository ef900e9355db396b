/*
 * Assembles the full domain button set by passing each local button, with the same assets, to one
 * of the two injected mappers. Primary, secondary and tertiary go through the plain button mapper.
 * The icon button goes through the icon mapper, which also receives the secondary button's states.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePoqButtons
import com.obvador.platform.appstyle.domain.model.button.PoqButtons

class DefaultButtonsMapper(private val localToDomainAppStylePoqButtonMapper: ButtonMapper, private val localToDomainAppStylePoqIconButtonMapper: IconButtonMapper) : ButtonsMapper {

    /**
     * If any single button fails to map, the whole set fails with it.
     */
    override fun map(localPoqButtons: LocalAppStylePoqButtons, assets: LocalAppStyleAsset): PoqButtons = PoqButtons(
        primary = localToDomainAppStylePoqButtonMapper.map(localPoqButtons.primary, assets),
        secondary = localToDomainAppStylePoqButtonMapper.map(localPoqButtons.secondary, assets),
        tertiary = localToDomainAppStylePoqButtonMapper.map(localPoqButtons.tertiary, assets),
        icon = localToDomainAppStylePoqIconButtonMapper.map(
            localPoqButtons.icon,
            localPoqButtons.secondary.state,
            assets,
        ),
    )
}
