package com.obvador.platform.component.stories.data.datasource.local.mapper

import com.obvador.platform.component.stories.domain.model.StoryTag

/**
 * Mapper to convert domain story customData into a generic map of string and any.
 * This default implementation returns null; provide another implementation
 * of the interface to process StoryTag.
 */
internal class DomainToLocalStorySeenCustomDataMapperImpl : DomainToLocalStorySeenCustomDataMapper {

    /**
     * Always returns null, so nothing from StoryTag is stored until another implementation is
     * provided.
     */
    override fun toLocalCustomData(customData: StoryTag?): Map<String, Any>? {
        return null
    }
}
