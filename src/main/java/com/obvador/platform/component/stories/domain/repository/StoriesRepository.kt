package com.obvador.platform.component.stories.domain.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.stories.domain.interactor.StorySeen
import com.obvador.platform.component.stories.domain.model.StoriesCarousel
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import kotlinx.coroutines.flow.Flow

/**
 * Repository contract for fetching stories and persisting seen state.
 */
interface StoriesRepository {

    /**
     * Persists a seen story.
     */
    suspend fun markStorySeen(storySeen: StorySeen, countryConfig: CountryConfig)

    /**
     * Observes seen-state updates as an ordered list.
     */
    fun observeSeenStories(countryConfig: CountryConfig): Flow<List<StorySeen>>

    /**
     * Fetches stories as a [StoriesCarousel].
     */
    suspend fun fetchStories(countryConfig: CountryConfig): PoqResult<StoriesCarousel, Notice>
}
