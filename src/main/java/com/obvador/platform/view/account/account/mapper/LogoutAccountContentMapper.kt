/*
 * Turns a domain logout entry into a UI logout item, copying only its id and custom data, which
 * are all the UI item receives here.
 */
package com.obvador.platform.view.account.account.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem.Logout
import com.obvador.platform.view.account.account.model.AccountItem.Logout as LogoutItem

internal class LogoutAccountContentMapper : Mapper<LogoutItem, Logout> {

    override fun map(origin: Logout): LogoutItem = with(origin) {
        LogoutItem(
            id = id,
            customData = customData,
        )
    }

}
