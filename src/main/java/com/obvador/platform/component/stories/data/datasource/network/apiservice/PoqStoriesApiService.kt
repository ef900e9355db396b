/*
 * Adapts StoriesApi to StoriesApiService by running the call inside runPoqSuspendCatching with the
 * injected ErrorMapper, so the response comes back as a PoqResult typed with the carousel and
 * Notice.
 */
package com.obvador.platform.component.stories.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.ErrorMapper
import com.obvador.app.platform.data.network.apiservice.runPoqSuspendCatching
import com.obvador.platform.component.stories.data.datasource.network.api.StoriesApi
import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoriesCarousel
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

internal class PoqStoriesApiService(private val storiesApi: StoriesApi, private val poqErrorMapper: ErrorMapper) : StoriesApiService {

    /**
     * Headers and appId pass through unchanged, and the error mapper's map function is handed to
     * runPoqSuspendCatching as its converter.
     */
    override suspend fun getStoriesCarousel(headers: Map<String, String>, appId: Int): PoqResult<NetworkStoriesCarousel, Notice> = runPoqSuspendCatching(poqErrorMapper::map) {
        storiesApi.getStoriesCarousel(headers, appId)
    }
}
