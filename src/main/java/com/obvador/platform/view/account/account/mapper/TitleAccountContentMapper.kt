/*
 * Copies a domain title entry into a UI title item, carrying over its id, title text and custom
 * data unchanged.
 */
package com.obvador.platform.view.account.account.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem.Title
import com.obvador.platform.view.account.account.model.AccountItem.Title as TitleItem

internal class TitleAccountContentMapper : Mapper<TitleItem, Title> {

    override fun map(origin: Title): TitleItem = with(origin) {
        TitleItem(
            id = id,
            title = title,
            customData = customData,
        )
    }

}
