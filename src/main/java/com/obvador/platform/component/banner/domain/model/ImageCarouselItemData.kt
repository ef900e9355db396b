/*
 * Empty marker interface for the extra data attached to a single carousel item.
 */
package com.obvador.platform.component.banner.domain.model

interface ImageCarouselItemData
