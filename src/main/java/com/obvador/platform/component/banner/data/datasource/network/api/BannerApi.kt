/*
 * Retrofit declaration of the home banner request.
 */
package com.obvador.platform.component.banner.data.datasource.network.api

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface BannerApi {
    /**
     * appId fills the path segment; headers and query options are sent as given, one entry each,
     * and an empty map adds nothing.
     */
    @GET("banners/{appId}")
    fun getHomeBanners(
        @Path("appId") appId: Int,
        @HeaderMap headers: Map<String, String>,
        @QueryMap options: Map<String, String>
    ): Single<List<NetworkBanner>>
}
