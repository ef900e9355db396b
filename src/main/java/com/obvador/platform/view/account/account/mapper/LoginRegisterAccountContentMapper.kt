/*
 * Copies a domain login-register entry into the matching UI item, passing its id, image URL, image
 * size and custom data across unchanged; no other fields are set here.
 */
package com.obvador.platform.view.account.account.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem.LoginRegister
import com.obvador.platform.view.account.account.model.AccountItem.LoginRegister as LoginRegisterItem

internal class LoginRegisterAccountContentMapper : Mapper<LoginRegisterItem, LoginRegister> {

    override fun map(origin: LoginRegister): LoginRegisterItem = with(origin) {
        LoginRegisterItem(
            id = id,
            imageUrl = imageUrl,
            imageSize = imageSize,
            customData = customData,
        )
    }

}
