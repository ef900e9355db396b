package com.obvador.platform.component.stories.data.datasource.local.mapper

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.stories.data.datasource.local.model.LocalStorySeen
import com.obvador.platform.component.stories.domain.interactor.StorySeen

/**
 * Mapper to convert domain [StorySeen] class into a local storage [LocalStorySeen].
 * @param domainToLocalStorySeenCustomDataMapper mapper used to process story customData.
 */
internal class DomainToLocalStorySeenMapperImpl(
    private val domainToLocalStorySeenCustomDataMapper: DomainToLocalStorySeenCustomDataMapper
) : DomainToLocalStorySeenMapper {

    /**
     * Converts the domain model into a local storage model.
     * @param storySeen Story to be stored in the local database.
     * @param countryConfig contains info of the current app that is being processed (StorySeen info is saved per app)
     * @return The [LocalStorySeen] with all the information that is going to be saved in the local storage.
     */
    override fun toLocalStorySeen(storySeen: StorySeen, countryConfig: CountryConfig): LocalStorySeen {
        // The app identifier comes from countryConfig rather than from storySeen, which is what
        // keeps the same story separate per app.
        return LocalStorySeen(
            storyId = storySeen.storyId,
            appIdentifier = countryConfig.appIdentifier,
            customData = domainToLocalStorySeenCustomDataMapper.toLocalCustomData(storySeen.customData)
        )
    }
}
