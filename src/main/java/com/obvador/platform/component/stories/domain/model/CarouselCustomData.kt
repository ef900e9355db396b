package com.obvador.platform.component.stories.domain.model

import java.io.Serializable

/**
 * Marker interface for carousel-level custom payloads.
 */
interface CarouselCustomData : Serializable
