/*
 * Internal contract for turning a domain user-generated content item into the UI model of the same
 * name, which is imported under an alias to keep the two apart.
 */
package com.obvador.platform.view.content.usergeneratedcontent.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentItem
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem as UiUserGeneratedContentItem

internal interface DomainToUiUserGeneratedContentItemMapper {
    fun map(item: UserGeneratedContentItem): UiUserGeneratedContentItem
}
