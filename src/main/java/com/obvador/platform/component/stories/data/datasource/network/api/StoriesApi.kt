/*
 * Declares the Retrofit GET call that fetches the stories carousel for one app, sending
 * caller-supplied headers and placing the app id in the path.
 */
package com.obvador.platform.component.stories.data.datasource.network.api

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoriesCarousel
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

internal interface StoriesApi {

    @GET("appstories/apps/{appId}/home")
    suspend fun getStoriesCarousel(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "appId") appId: Int
    ): NetworkStoriesCarousel
}
