/*
 * Empty marker interface for the extra data attached to an image carousel banner.
 */
package com.obvador.platform.component.banner.domain.model

interface ImageCarouselData
