package com.obvador.platform.component.stories.data.datasource.local.mapper

import com.obvador.platform.component.stories.data.datasource.local.model.LocalStorySeen
import com.obvador.platform.component.stories.domain.interactor.StorySeen

/**
 * Mapper to convert a single item of a local story seen into a domain model.
 * @param localToDomainStorySeenCustomDataMapper mapper used to process story customData.
 */
internal class LocalToDomainStorySeenMapperImpl(
    private val localToDomainStorySeenCustomDataMapper: LocalToDomainStorySeenCustomDataMapper
) : LocalToDomainStorySeenMapper {

    /**
     * Converts the local story seen into an item of domain story seen.
     * @param localStorySeen Sotry stored in local database.
     * @return Domain story seen object that was saved in the local storage.
     */
    override fun toDomainStorySeen(localStorySeen: LocalStorySeen): StorySeen {
        // The app identifier is not carried into the domain model, so the filter by app must
        // happen before this step.
        return StorySeen(
            storyId = localStorySeen.storyId,
            customData = localToDomainStorySeenCustomDataMapper.toDomainCustomData(
                localStorySeen.customData
            )
        )
    }
}
