package com.obvador.app.platform.data.network.api.product.lookbook.apis

import com.obvador.app.platform.data.network.api.product.lookbook.models.NetworkLookbookImage
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for lookbooks
 */
interface LookbookApi {

    /**
     * Returns the images of a lookbook
     *
     * @param appId: Id of the app were the product wants to be searched
     * @param lookbookId: Id of page with the Lookbook
     * @param poqUserId: Key of the user to apply
     *
     * @return It returns a [Single] List of [NetworkLookbookImage].
     */
    @GET("lookbooks/{appId}/{lookbookId}")
    fun getLookbookImages(@Path("appId") appId: Int,
                          @Path("lookbookId") lookbookId: Int,
                          @Query("PoqUserID") poqUserId: String): Single<List<NetworkLookbookImage>>
}
