/*
 * Turns a domain ContentBlock into a new UIContentBlock by copying eighteen fields one by one,
 * with no conversion, filtering or defaulting, so the UI object mirrors its origin field for
 * field. The class is injectable and open, so a subclass can override map.
 */
package com.obvador.app.platform.presentation.contentblock.mapper

import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock

import javax.inject.Inject

open class ContentBlockMapper @Inject constructor(): Mapper<UIContentBlock, ContentBlock> {
    override fun map(origin: ContentBlock): UIContentBlock {
        // Each call builds a new UIContentBlock. Any UIContentBlock field not assigned below keeps
        // whatever value the no-argument constructor gives it.
        val uiContentBlock = UIContentBlock()

        uiContentBlock.id = origin.id
        uiContentBlock.title = origin.title
        uiContentBlock.description = origin.description
        uiContentBlock.link = origin.link
        uiContentBlock.type = origin.type
        uiContentBlock.pictureURL = origin.pictureURL
        uiContentBlock.width = origin.width
        uiContentBlock.height = origin.height
        uiContentBlock.isAvailableForLoggedIn = origin.isAvailableForLoggedIn
        uiContentBlock.isAvailableForLoggedOut = origin.isAvailableForLoggedOut
        uiContentBlock.category = origin.category
        uiContentBlock.sortIndex = origin.sortIndex
        uiContentBlock.backgroundColour = origin.backgroundColour
        uiContentBlock.headerHeight = origin.headerHeight
        uiContentBlock.titleFontFamily = origin.titleFontFamily
        uiContentBlock.titleFontSize = origin.titleFontSize
        uiContentBlock.descriptionFontFamily = origin.descriptionFontFamily
        uiContentBlock.descriptionFontSize = origin.descriptionFontSize

        return uiContentBlock
    }
}
