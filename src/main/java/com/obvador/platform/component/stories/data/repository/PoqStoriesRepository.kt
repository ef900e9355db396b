/*
 * Backs the stories feature with two sources: a remote API for the carousel content and a local
 * store recording which stories the user has seen. Every call takes a CountryConfig. It supplies
 * the headers and appId for network requests and the appIdentifier used to observe seen stories.
 * Network responses and stored records each pass through their own mapper, so callers only see
 * domain types such as StoriesCarousel and StorySeen.
 */
package com.obvador.platform.component.stories.data.repository

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.stories.data.datasource.local.localstorage.StoriesLocalStorage
import com.obvador.platform.component.stories.data.datasource.local.mapper.DomainToLocalStorySeenMapper
import com.obvador.platform.component.stories.data.datasource.local.mapper.LocalToDomainStorySeenListMapper
import com.obvador.platform.component.stories.data.datasource.network.apiservice.StoriesApiService
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoriesCarouselResultMapper
import com.obvador.platform.component.stories.domain.interactor.StorySeen
import com.obvador.platform.component.stories.domain.model.StoriesCarousel
import com.obvador.platform.component.stories.domain.repository.StoriesRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Stories concrete implementation of [StoriesRepository]
 *
 * @property storiesApiService Stories API Service
 * @property authenticationHeadersFactory Stories HeaderProvider
 * @property networkToDomainStoriesCarouselPoqResultMapper Stories NetworkToDomainStoriesCarouselResultMapper
 */
class PoqStoriesRepository(
    private val storiesApiService: StoriesApiService,
    private val authenticationHeadersFactory: HeaderProvider,
    private val networkToDomainStoriesCarouselPoqResultMapper: NetworkToDomainStoriesCarouselResultMapper,
    private val storiesLocalStorage: StoriesLocalStorage,
    private val domainToLocalStorySeenMapper: DomainToLocalStorySeenMapper,
    private val localToDomainStorySeenListMapper: LocalToDomainStorySeenListMapper
) : StoriesRepository {

    /**
     * Headers are built first because the API call needs them. The raw response is then handed
     * whole to the mapper, which produces the PoqResult. This method catches nothing itself, so
     * any exception thrown by the API call reaches the caller.
     */
    override suspend fun fetchStories(countryConfig: CountryConfig): PoqResult<StoriesCarousel, Notice> {
        val headers = countryConfig.createHeaders()

        return storiesApiService.getStoriesCarousel(
            headers = headers,
            appId = countryConfig.appId
        )
            .let { networkToDomainStoriesCarouselPoqResultMapper.map(it) }
    }

    /**
     * The CountryConfig goes into the mapper together with the StorySeen, so the stored record is
     * built from both before it is saved.
     */
    override suspend fun markStorySeen(storySeen: StorySeen, countryConfig: CountryConfig) {
        storiesLocalStorage.saveStorySeen(domainToLocalStorySeenMapper.toLocalStorySeen(storySeen, countryConfig))
    }

    /**
     * Local storage is queried by appIdentifier alone, and each list it emits is mapped as a whole
     * into domain StorySeen objects.
     */
    override fun observeSeenStories(countryConfig: CountryConfig): Flow<List<StorySeen>> {
        return storiesLocalStorage.observeStoriesSeen(countryConfig.appIdentifier)
            .map { localStorySeen -> localToDomainStorySeenListMapper.toDomainStorySeenList(localStorySeen) }
    }

    /**
     * The header factory takes appId as a string, while fetchStories passes countryConfig.appId to
     * the API call in its own type.
     */
    private fun CountryConfig.createHeaders(): Map<String, String> {
        return authenticationHeadersFactory.createHeaders(
            appId = this.appId.toString(),
            appIdentifier = this.appIdentifier
        )
    }
}
