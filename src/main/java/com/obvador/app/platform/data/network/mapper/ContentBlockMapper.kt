/*
 * Converts a network content block into the domain ContentBlock by passing every field, including
 * layout, visibility and font settings, unchanged to ContentBlock.Factory.create. It has no
 * dependencies and holds no state, and being open it lets subclasses replace the mapping.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock
import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.mapper.Mapper

import javax.inject.Inject

/**
 * This class belongs to the platform app.
 * Mapper used for translating [NetworkContentBlock] into [ContentBlock].
 */
open class ContentBlockMapper @Inject constructor() : Mapper<ContentBlock, NetworkContentBlock> {

    override fun map(origin: NetworkContentBlock): ContentBlock {
        // Arguments are positional, so their order must match the factory's parameters; swapping
        // two values of the same type, such as width and height, would still compile.
        return ContentBlock.Factory.create(origin.id, origin.title, origin.description,
                origin.link, origin.type, origin.pictureURL, origin.width, origin.height,
                origin.isAvailableForLoggedIn, origin.isAvailableForLoggedOut, origin.category,
                origin.sortIndex, origin.backgroundColour, origin.headerHeight,
                origin.titleFontFamily, origin.titleFontSize, origin.descriptionFontFamily,
                origin.descriptionFontSize)
    }

}
