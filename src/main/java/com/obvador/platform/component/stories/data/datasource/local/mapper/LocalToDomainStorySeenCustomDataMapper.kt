/*
 * Contract for turning an optional stored map back into an optional domain story tag.
 */
package com.obvador.platform.component.stories.data.datasource.local.mapper

import com.obvador.platform.component.stories.domain.model.StoryTag

interface LocalToDomainStorySeenCustomDataMapper {
    fun toDomainCustomData(customData: Map<String, Any>?): StoryTag?
}
