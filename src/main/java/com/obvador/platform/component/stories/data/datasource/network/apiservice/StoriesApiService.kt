/*
 * Public contract for fetching a network stories carousel for an app, returning a PoqResult typed
 * with the carousel and Notice.
 */
package com.obvador.platform.component.stories.data.datasource.network.apiservice

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoriesCarousel
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

interface StoriesApiService {

    suspend fun getStoriesCarousel(headers: Map<String, String>, appId: Int): PoqResult<NetworkStoriesCarousel, Notice>
}
