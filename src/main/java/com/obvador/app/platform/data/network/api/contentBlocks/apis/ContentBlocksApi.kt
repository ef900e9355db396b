/*
 * Retrofit endpoint that loads the content blocks for one page of an app as a Single list.
 */
package com.obvador.app.platform.data.network.api.contentBlocks.apis

import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ContentBlocksApi {

    @GET("ContentBlocks/{appId}/{pageId}")
    fun getContentBlocks(
        @Path("appId") appId: Int,
        @Path("pageId") pageId: Int): Single<List<NetworkContentBlock>>

}
