/*
 * Internal contract for converting a whole paged stream of domain content items into paged UI
 * items.
 */
package com.obvador.platform.view.content.usergeneratedcontent.mapper

import androidx.paging.PagingData
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentItem
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem as UiUserGeneratedContentItem

internal interface UserGeneratedContentPagingMapper {
    fun map(items: PagingData<UserGeneratedContentItem>): PagingData<UiUserGeneratedContentItem>
}
