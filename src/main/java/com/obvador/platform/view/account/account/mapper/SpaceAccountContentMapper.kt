/*
 * Turns the domain Space entry, imported as Space2 to keep it apart from the UI SpaceItem, into a
 * UI space item with the same id and custom data.
 */
package com.obvador.platform.view.account.account.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem.Space as Space2
import com.obvador.platform.view.account.account.model.AccountItem.Space as SpaceItem

internal class SpaceAccountContentMapper : Mapper<SpaceItem, Space2> {

    override fun map(origin: Space2): SpaceItem = with(origin) {
        SpaceItem(
            id = id,
            customData = customData,
        )
    }

}
