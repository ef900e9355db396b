/*
 * Contract for converting one stored story-seen record into a domain story seen; the list mapper
 * calls it for each item.
 */
package com.obvador.platform.component.stories.data.datasource.local.mapper

import com.obvador.platform.component.stories.data.datasource.local.model.LocalStorySeen
import com.obvador.platform.component.stories.domain.interactor.StorySeen

interface LocalToDomainStorySeenMapper {
    fun toDomainStorySeen(localStorySeen: LocalStorySeen): StorySeen
}
