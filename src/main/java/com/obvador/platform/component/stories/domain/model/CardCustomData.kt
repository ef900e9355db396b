package com.obvador.platform.component.stories.domain.model

import java.io.Serializable

/**
 * Marker interface for card-level custom payloads.
 */
interface CardCustomData : Serializable
