package com.obvador.app.platform.data.network.api.page.apis

import com.obvador.app.platform.data.network.api.page.models.NetworkPage
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints for pages
 */
interface PageApi {

    /**
     * Returns the page with the given id
     *
     * @param appId: Id of the app
     * @param pageId: Id of the page
     *
     * @return It returns a [Single] of list of [NetworkPage].
     */
    @GET("pages/{appId}/{pageId}")
    fun getPage(@Path("appId") appId: Int,
                @Path("pageId") pageId: Int): Single<List<NetworkPage>>

    /**
     * Returns the page with the given id
     *
     * @param appId: Id of the app
     * @param pageId: Id of the page
     *
     * @param options: defines the query of the request
     *
     * @return It returns a [Single] of list of [NetworkPage].
     */
    @GET("pages/{appId}/{pageId}")
    fun getPage(@Path("appId") appId: Int,
                @Path("pageId") pageId: Int,
                @QueryMap options: Map<String, String>): Single<List<NetworkPage>>

}
