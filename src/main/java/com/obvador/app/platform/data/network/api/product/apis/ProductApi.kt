package com.obvador.app.platform.data.network.api.product.apis

import com.obvador.app.platform.data.network.api.product.models.NetworkFilteredResult
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints for products
 */
interface ProductApi {

    /**
     * Returns the products matching a filter
     *
     * @param apiFilter: Key of the filter to apply
     * @param appId: Id of the app were the product wants to be searched
     * @param keyword: Word to filter the search
     * @param options: Additional query parameters of the request
     *
     * @return It returns a [Single] of [NetworkFilteredResult].
     */
    @GET("products/{apiFilter}/{appId}")
    fun getFilteredProducts(@Path("apiFilter") apiFilter: String,
                            @Path("appId") appId: Int,
                            @Query("keyword") keyword: String,
                            @QueryMap options: Map<String, String>): Single<NetworkFilteredResult>

    /**
     * Retrieves all products included on the externalIDs list
     *
     * @param appId: Id of the app were the product wants to be searched
     * @param ids: Query parameters holding the external ids of the products
     *
     * @return It returns a [Single] of list of [NetworkProduct].
     */
    @GET("products/by_external_ids/{appId}")
    fun getProductsByExternalIds(@Path("appId") appId: Int,
                                 @QueryMap ids: Map<String, String>): Single<List<NetworkProduct>>


    /**
     * Retrieves all selected related products
     *
     * @param apiFilter: Key of the filter to apply
     * @param appId: Id of the app were the product wants to be searched
     * @param options: Additional query parameters of the request
     *
     * @return It returns a [Single] of [NetworkFilteredResult].
     */
    @GET("products/{apiFilter}/{appId}")
    fun getRelatedProducts(@Path("apiFilter") apiFilter: String,
                           @Path("appId") appId: Int,
                           @QueryMap options: Map<String, String>): Single<NetworkFilteredResult>


    /**
     * Retrieves all selected related products via external IDs
     *
     * @param apiFilter: Key of the filter to apply
     * @param appId: Id of the app were the product wants to be searched
     * @param options: Additional query parameters of the request
     *
     * @return It returns a [Single] of list of [NetworkProduct].
     */
    @GET("products/{apiFilter}/{appId}")
    fun getRelatedProductsByExternalIds(@Path("apiFilter") apiFilter: String,
                                        @Path("appId") appId: Int,
                                        @QueryMap options: Map<String, String>): Single<List<NetworkProduct>>


    /**
     * Returns a list of products matching the scanned content
     *
     * @param appId: Id of the app were the product wants to be searched
     * @param scanContent: Content read by the scanner
     *
     * @return It returns a [Single] of list of [NetworkProduct].
     */
    @GET("products/scan/{appId}/{scanContent}")
    fun getScanProduct(@Path("appId") appId: Int,
                       @Path("scanContent") scanContent: String): Single<List<NetworkProduct>>

    /**
     * Returns the products in the category given as an id
     *
     * @param apiFilter: Key of the filter to apply
     * @param appId: Id of the app were the product wants to be searched
     * @param categoryId: Id of the Category we will suggest products
     * @param externalId: Id of the product we shouldn't include in the list
     * @param options: Additional query parameters of the request
     *
     * @return It returns a [Single] of [NetworkFilteredResult].
     */
    @GET("products/{apiFilter}/{appId}")
    fun getProductsInCategory(@Path("apiFilter") apiFilter: String,
                              @Path("appId") appId: Int,
                              @Query("categoryId") categoryId: Int,
                              @Query("externalId") externalId: Int,
                              @QueryMap options: Map<String, String>): Single<NetworkFilteredResult>

}
