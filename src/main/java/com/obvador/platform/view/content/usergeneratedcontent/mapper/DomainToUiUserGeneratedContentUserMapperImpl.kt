/*
 * Builds the UI user from a domain user by copying the username and icon URL, with no other lookup
 * or transformation.
 */
package com.obvador.platform.view.content.usergeneratedcontent.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentUser
import com.obvador.platform.view.content.usergeneratedcontent.model.UiUserGeneratedContentUser

internal class DomainToUiUserGeneratedContentUserMapperImpl : DomainToUiUserGeneratedContentUserMapper {
    /**
     * Only these two fields reach the UI, so any further data on the domain user is dropped here.
     */
    override fun map(user: UserGeneratedContentUser): UiUserGeneratedContentUser =
        UiUserGeneratedContentUser(
            username = user.username,
            iconUrl = user.iconUrl,
        )
}
