package com.obvador.platform.component.usergeneratedcontent.domain.model

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Represents user-generated content.
 * @property items A flow of paged user-generated content items.
 * @property data A flow of metadata about the user-generated content collection.
 */
data class UserGeneratedContent(
    val items: Flow<PagingData<UserGeneratedContentItem>>,
    val data: Flow<UserGeneratedContentData>,
)
