package com.obvador.platform.component.usergeneratedcontent.domain.model

import com.obvador.platform.component.sort.domain.model.SortOption

/**
 * Represents metadata for a user-generated content collection.
 * @property sortOptions Available sort options for the collection.
 * @property numberOfItems Total number of items in the collection, or null if unknown.
 * @property customData Additional custom data for the collection, typed as [UserGeneratedContentDataCustomData].
 */
data class UserGeneratedContentData(
    val sortOptions: List<SortOption>,
    val numberOfItems: Int?,
    val customData: UserGeneratedContentDataCustomData?,
)
