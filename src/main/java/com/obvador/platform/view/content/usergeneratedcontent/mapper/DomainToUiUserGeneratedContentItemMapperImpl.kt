/*
 * Converts domain user-generated content items into UI items by matching the domain variant and
 * building the UI variant of the same kind. Every field is passed straight across, except the
 * nested user, which goes through the injected user mapper. The paging mapper uses this mapper on
 * each item.
 */
package com.obvador.platform.view.content.usergeneratedcontent.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentItem
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem as UiUserGeneratedContentItem

internal class DomainToUiUserGeneratedContentItemMapperImpl(
    private val domainToUiUserGeneratedContentUserMapper: DomainToUiUserGeneratedContentUserMapper,
) : DomainToUiUserGeneratedContentItemMapper {
    /**
     * This when has no else branch, so it compiles only while it covers every domain subtype; a
     * new domain variant needs a branch here.
     */
    override fun map(item: UserGeneratedContentItem): UiUserGeneratedContentItem = when (item) {
        is UserGeneratedContentItem.Image ->
            UiUserGeneratedContentItem.Image(
                id = item.id,
                mediaUrl = item.mediaUrl,
                caption = item.caption,
                user = domainToUiUserGeneratedContentUserMapper.map(user = item.user),
                likes = item.likes,
                productIds = item.productIds,
                tags = item.tags,
                albums = item.albums,
                webLink = item.webLink,
                customData = item.customData,
            )

        is UserGeneratedContentItem.Video ->
            UiUserGeneratedContentItem.Video(
                id = item.id,
                mediaUrl = item.mediaUrl,
                caption = item.caption,
                user = domainToUiUserGeneratedContentUserMapper.map(user = item.user),
                likes = item.likes,
                productIds = item.productIds,
                tags = item.tags,
                albums = item.albums,
                webLink = item.webLink,
                customData = item.customData,
            )
    }
}
