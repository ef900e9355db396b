/*
 * Declares a Retrofit GET that fetches one app's banners as a list emitted once by a Single.
 */
package com.obvador.app.platform.data.network.api.homebanners.apis

import com.obvador.app.platform.data.network.api.homebanners.models.NetworkHomeBanner

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface HomeBannersApi {

    /**
     * Headers are sent on every call. If options is omitted, the empty map adds no query
     * parameters.
     */
    @GET("banners/{appId}")
    fun getHomeBanners(@Path("appId") appId: Int,
                       @HeaderMap headers: Map<String, String>,
                       @QueryMap options: Map<String, String> = mapOf()
    ): Single<List<NetworkHomeBanner>>

}
