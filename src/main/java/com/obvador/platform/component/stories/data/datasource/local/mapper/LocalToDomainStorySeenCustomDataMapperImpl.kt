package com.obvador.platform.component.stories.data.datasource.local.mapper

import com.obvador.platform.component.stories.domain.model.StoryTag

/**
 * Mapper to convert a generic local customData map into domain story customData.
 * This default implementation returns null; provide another implementation
 * of the interface to produce StoryTag.
 */
internal class LocalToDomainStorySeenCustomDataMapperImpl : LocalToDomainStorySeenCustomDataMapper {

    /**
     * Always returns null, so stories read back carry no custom data whatever was stored.
     */
    override fun toDomainCustomData(customData: Map<String, Any>?): StoryTag? {
        return null
    }
}
