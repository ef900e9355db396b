/*
 * Empty marker interface for the extra data carried by a product carousel banner.
 */
package com.obvador.platform.component.banner.domain.model

interface ProductCarouselData
