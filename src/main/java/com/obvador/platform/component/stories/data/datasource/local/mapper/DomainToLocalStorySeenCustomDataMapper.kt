/*
 * Contract for turning a domain story tag, possibly null, into an optional string-keyed map.
 */
package com.obvador.platform.component.stories.data.datasource.local.mapper

import com.obvador.platform.component.stories.domain.model.StoryTag

interface DomainToLocalStorySeenCustomDataMapper {
    fun toLocalCustomData(customData: StoryTag?): Map<String, Any>?
}
