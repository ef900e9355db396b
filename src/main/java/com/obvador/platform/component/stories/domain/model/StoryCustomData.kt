package com.obvador.platform.component.stories.domain.model

import java.io.Serializable

/**
 * Marker interface for story-level custom payloads.
 */
interface StoryCustomData : Serializable
