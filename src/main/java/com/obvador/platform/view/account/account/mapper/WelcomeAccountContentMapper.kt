/*
 * Copies a domain welcome entry into a UI welcome item, passing the id, first name, last name and
 * custom data across unchanged.
 */
package com.obvador.platform.view.account.account.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem.Welcome
import com.obvador.platform.view.account.account.model.AccountItem.Welcome as WelcomeItem

internal class WelcomeAccountContentMapper : Mapper<WelcomeItem, Welcome> {

    override fun map(origin: Welcome): WelcomeItem = with(origin) {
        WelcomeItem(
            id = id,
            firstName = firstName,
            lastName = lastName,
            customData = customData,
        )
    }

}
