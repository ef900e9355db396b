/*
 * Builds a UI custom item from a domain custom entry, copying its id and custom data.
 */
package com.obvador.platform.view.account.account.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem.Custom
import com.obvador.platform.view.account.account.model.AccountItem.Custom as CustomItem

internal class CustomAccountContentMapper : Mapper<CustomItem, Custom> {

    override fun map(origin: Custom): CustomItem = with(origin) {
        // itemType is set to 0 for every entry, whatever the domain entry contains.
        CustomItem(
            itemType = 0,
            id = id,
            customData = customData,
        )
    }

}
