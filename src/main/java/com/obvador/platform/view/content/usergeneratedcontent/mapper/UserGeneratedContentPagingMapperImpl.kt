/*
 * Adapts paged domain content for the UI by applying the injected item mapper to every item
 * through the paging library's map extension.
 */
package com.obvador.platform.view.content.usergeneratedcontent.mapper

import androidx.paging.PagingData
import androidx.paging.map
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentItem
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem as UiUserGeneratedContentItem

internal class UserGeneratedContentPagingMapperImpl(
    private val domainToUiUserGeneratedContentItemMapper: DomainToUiUserGeneratedContentItemMapper,
) : UserGeneratedContentPagingMapper {
    /**
     * The mapper is applied to each item as pages arrive, and PagingData.map returns a new
     * PagingData rather than changing the input.
     */
    override fun map(items: PagingData<UserGeneratedContentItem>): PagingData<UiUserGeneratedContentItem> =
        items.map(domainToUiUserGeneratedContentItemMapper::map)
}
