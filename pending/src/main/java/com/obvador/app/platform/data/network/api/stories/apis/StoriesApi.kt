/*
 * Declares the Retrofit call that fetches a stories carousel for one app and bundle, emitted once
 * through an RxJava Single.
 */
package com.obvador.app.platform.data.network.api.stories.apis

import com.obvador.app.platform.data.network.api.stories.models.NetworkStoriesCarousel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface StoriesApi {

    @GET("appstories/apps/{appId}/{bundleId}")
    fun getStoriesCarousel(@Path("appId") appId: Int,
                            @Path("bundleId") bundleId: String): Single<NetworkStoriesCarousel>


}
