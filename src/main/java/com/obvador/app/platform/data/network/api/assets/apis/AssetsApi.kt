package com.obvador.app.platform.data.network.api.assets.apis

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Both paths begin with a slash, so Retrofit resolves them from the host root and drops any path
 * on the base URL; each Single emits the raw response body.
 */
interface AssetsApi {

    /**
     * Gets web js assets from the backend.
     */
    @GET("/assets/web/js/{appId}/{poqUserId}")
    fun getWebJs(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String): Single<String>

    /**
     * Gets web css assets from the backend.
     */
    @GET("/assets/web/css/{appId}/{poqUserId}")
    fun getWebCss(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String): Single<String>
}
