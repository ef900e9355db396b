/*
 * Retrofit declaration of one GET request to the relative path "shop" that returns the category
 * tree, with headers supplied by the caller on each call.
 */
package com.obvador.platform.component.categories.data.datasource.network.api

import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategoryTree
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface CategoriesApi {

    @GET("shop")
    fun getCategoryTree(@HeaderMap headers: Map<String, String>): Single<NetworkCategoryTree>
}
