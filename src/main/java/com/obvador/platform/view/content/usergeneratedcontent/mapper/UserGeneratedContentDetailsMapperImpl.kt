/*
 * Builds a content request from the screen arguments, but only when they give at least one filter.
 * The injected CustomDataMapper converts the optional Parcelable custom data for the request.
 */
package com.obvador.platform.view.content.usergeneratedcontent.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentDetailsArgs

internal class UserGeneratedContentDetailsMapperImpl(
    private val customDataMapper: CustomDataMapper,
) : UserGeneratedContentDetailsMapper {
    override fun map(args: UserGeneratedContentDetailsArgs): UserGeneratedContentRequest? {
        // With productId null and empty tags and albums, the result is null even if customData is
        // set. With tags = ["a"] alone, a request is built with a null productId and empty albums.
        return if (
            args.productId != null ||
            args.tags.isNotEmpty() ||
            args.albums.isNotEmpty()
        ) {
            UserGeneratedContentRequest(
                productId = args.productId,
                tags = args.tags,
                albums = args.albums,
                customData =
                    customDataMapper.map(args.customData),
            )
        } else {
            null
        }
    }
}
