package com.obvador.platform.component.stories.domain.model

import java.io.Serializable

/**
 * Product reference carried by a products action.
 *
 * @property id Numeric product identifier.
 * @property externalId String identifier.
 * @property colorGroupId Color-group identifier, may be empty.
 * @property title Display name of the product.
 * @property thumbnailUrl Thumbnail image URL.
 */
data class StoryCardProduct(
    val id: Int,
    val externalId: String,
    val colorGroupId: String,
    val title: String,
    val thumbnailUrl: String,
) : Serializable {
    /**
     * Returns [colorGroupId], or [externalId] when [colorGroupId] is empty.
     */
    val effectiveColorGroupId: String
        get() = colorGroupId.ifEmpty { externalId }

    /**
     * The empty companion object lets extensions be called as StoryCardProduct.name. The
     * effectiveColorGroupId getter is recomputed on every read and never returns an empty value
     * unless externalId is empty too.
     */
    companion object
}
