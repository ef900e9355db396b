package com.obvador.platform.component.stories.data.datasource.local.mapper

import com.obvador.platform.component.stories.data.datasource.local.model.LocalStorySeen
import com.obvador.platform.component.stories.domain.interactor.StorySeen

/**
 * Mapper to convert a list of local stories seen into a list of domain model.
 * @param localToDomainStorySeenMapper mapper used to process local story seen.
 */
internal class LocalToDomainStorySeenListMapperImpl(
    private val localToDomainStorySeenMapper: LocalToDomainStorySeenMapper
) : LocalToDomainStorySeenListMapper {

    /**
     * Converts the local database storage into a list of domain stories seen.
     * @param localStoriesSeen List of stories seen stored in local database.
     * @return List of stories saved from the local database.
     */
    override fun toDomainStorySeenList(localStoriesSeen: List<LocalStorySeen>): List<StorySeen> {
        // Keeps size and order one to one; an empty input gives an empty list and no row is
        // dropped or merged.
        return localStoriesSeen.map { localStorySeen ->
            localToDomainStorySeenMapper.toDomainStorySeen(localStorySeen)
        }
    }
}
