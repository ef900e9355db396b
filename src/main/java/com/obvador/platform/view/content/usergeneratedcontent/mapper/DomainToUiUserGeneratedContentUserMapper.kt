/*
 * Internal contract for turning a domain content author into the UI user model shown next to each
 * content item.
 */
package com.obvador.platform.view.content.usergeneratedcontent.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentUser
import com.obvador.platform.view.content.usergeneratedcontent.model.UiUserGeneratedContentUser

internal interface DomainToUiUserGeneratedContentUserMapper {
    fun map(user: UserGeneratedContentUser): UiUserGeneratedContentUser
}
