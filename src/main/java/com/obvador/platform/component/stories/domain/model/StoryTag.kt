package com.obvador.platform.component.stories.domain.model

/**
 * Marker interface for story tags.
 */
interface StoryTag
