/*
 * Turns one network item into a domain Video or Image, choosing the subtype from the item's type
 * string. Missing id, media, caption and lists are filled with defaults, while likes and webLink
 * may stay null. The user and customData fields are handed to the two injected mappers, and the
 * rest is copied in place. Both builders set the same fields in the same way, so a change to one
 * must be made in the other too.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContentItem
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentItem
import java.util.UUID

/**
 * [DefaultNetworkToDomainUserGeneratedContentItemMapper] is a data implementation of [NetworkToDomainItemMapper].
 */
class DefaultNetworkToDomainUserGeneratedContentItemMapper(
    private val networkToDomainUserGeneratedContentUserMapper: NetworkToDomainUserGeneratedContentUserMapper,
    private val networkToDomainUserGeneratedContentItemCustomDataMapper: NetworkToDomainUserGeneratedContentItemCustomDataMapper
) : NetworkToDomainItemMapper {

    /**
     * The type is matched case-insensitively, so "VIDEO" and "Video" both give a Video. A null
     * type or any other value falls back to Image.
     */
    override fun map(networkUserGeneratedContentItem: NetworkUserGeneratedContentItem): UserGeneratedContentItem =
        when (networkUserGeneratedContentItem.type?.lowercase()) {
            "video" -> mapVideoItem(networkUserGeneratedContentItem)
            else -> mapImageItem(networkUserGeneratedContentItem)
        }

    /**
     * A missing id is replaced by a random UUID, so mapping the same id-less item twice gives two
     * different ids. likes and webLink stay null when source or that field is absent.
     */
    private fun mapVideoItem(item: NetworkUserGeneratedContentItem) = UserGeneratedContentItem.Video(
        id = item.id ?: UUID.randomUUID().toString(),
        mediaUrl = item.media.orEmpty(),
        caption = item.caption ?: "",
        user = networkToDomainUserGeneratedContentUserMapper.map(item),
        likes = item.source?.likes,
        productIds = item.productIds.orEmpty(),
        tags = item.tags.orEmpty(),
        albums = item.albums.orEmpty(),
        webLink = item.source?.link,
        customData = networkToDomainUserGeneratedContentItemCustomDataMapper.map(item.customData),
    )

    /**
     * Matches mapVideoItem field for field and differs only in the subtype built.
     */
    private fun mapImageItem(item: NetworkUserGeneratedContentItem) = UserGeneratedContentItem.Image(
        id = item.id ?: UUID.randomUUID().toString(),
        mediaUrl = item.media.orEmpty(),
        caption = item.caption ?: "",
        user = networkToDomainUserGeneratedContentUserMapper.map(item),
        likes = item.source?.likes,
        productIds = item.productIds.orEmpty(),
        tags = item.tags.orEmpty(),
        albums = item.albums.orEmpty(),
        webLink = item.source?.link,
        customData = networkToDomainUserGeneratedContentItemCustomDataMapper.map(item.customData),
    )
}
