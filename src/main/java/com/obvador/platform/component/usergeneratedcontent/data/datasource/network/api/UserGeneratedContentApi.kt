package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.api

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkReportUserGeneratedContentBody
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContent
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit API for User Generated Content endpoints.
 */
internal interface UserGeneratedContentApi {

    /**
     * Retrieves the User Generated Content collection.
     */
    @GET("usergeneratedcontent")
    suspend fun getUserGeneratedContent(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): NetworkUserGeneratedContent

    /**
     * Retrieves the User Generated Content collection using an explicit page URL.
     *
     * @param pageUrl URL of the page to load.
     * @param queryMap Extra query parameters for the page request.
     */
    @GET
    suspend fun getUserGeneratedContentPage(
        @HeaderMap headers: Map<String, String>,
        @Url pageUrl: String,
        @QueryMap queryMap: Map<String, String> = emptyMap(),
    ): NetworkUserGeneratedContent

    /** Reports one user-generated content item. */
    @POST("usergeneratedcontent/report")
    suspend fun reportUserGeneratedContent(
        @HeaderMap headers: Map<String, String>,
        @Body body: NetworkReportUserGeneratedContentBody,
    )
}
