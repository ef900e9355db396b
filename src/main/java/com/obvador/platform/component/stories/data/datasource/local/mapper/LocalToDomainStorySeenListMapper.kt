/*
 * Contract for converting a list of stored story-seen records into domain story-seen values.
 */
package com.obvador.platform.component.stories.data.datasource.local.mapper

import com.obvador.platform.component.stories.data.datasource.local.model.LocalStorySeen
import com.obvador.platform.component.stories.domain.interactor.StorySeen

interface LocalToDomainStorySeenListMapper {
    fun toDomainStorySeenList(localStoriesSeen: List<LocalStorySeen>): List<StorySeen>
}
