/*
 * Declares one Retrofit POST that sends a person's name, email and phone for an app id and emits a
 * single account lookup result.
 */
package com.obvador.app.client.data.network.api.register.apis

import com.obvador.app.client.data.models.HotTopicNetworkAccountLookup
import com.obvador.app.client.data.network.api.register.models.HotTopicNetworkPostAccountLookup
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Interface for retrieve account lookup endpoints.
 */
interface HotTopicAccountLookupApi {

    /**
     * If the request fails, the Single signals an error instead of a value.
     */
    @POST("account/register/lookup/{appId}")
    fun retrieveAccountLookup(
        @Path("appId") appId: Int,
        @Body body: HotTopicNetworkPostAccountLookup
    ): Single<HotTopicNetworkAccountLookup>

}
