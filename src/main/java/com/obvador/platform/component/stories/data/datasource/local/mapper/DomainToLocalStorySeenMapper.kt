/*
 * Contract for building the stored story-seen record from a domain story seen and the country
 * config.
 */
package com.obvador.platform.component.stories.data.datasource.local.mapper

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.stories.data.datasource.local.model.LocalStorySeen
import com.obvador.platform.component.stories.domain.interactor.StorySeen

interface DomainToLocalStorySeenMapper {
    fun toLocalStorySeen(storySeen: StorySeen, countryConfig: CountryConfig): LocalStorySeen
}
