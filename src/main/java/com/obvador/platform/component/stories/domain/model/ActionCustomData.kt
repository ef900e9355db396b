package com.obvador.platform.component.stories.domain.model

import java.io.Serializable

/**
 * Marker interface for action-specific custom payloads.
 */
interface ActionCustomData : Serializable
