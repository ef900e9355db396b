/*
 * Empty marker interface for extra data on a user-generated content carousel banner.
 */
package com.obvador.platform.component.banner.domain.model

interface UserGeneratedContentCarouselData
