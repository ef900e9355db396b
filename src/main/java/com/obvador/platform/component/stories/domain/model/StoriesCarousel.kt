package com.obvador.platform.component.stories.domain.model

import java.io.Serializable

/**
 * Domain model for a stories carousel collection.
 * @property stories List of stories available in the carousel.
 * @property customData Optional carousel-level metadata.
 */
data class StoriesCarousel(
    val stories: List<Story>,
    val customData: CarouselCustomData? = null,
) : Serializable
