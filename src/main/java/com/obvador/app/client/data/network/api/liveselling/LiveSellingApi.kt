package com.obvador.app.client.data.network.api.liveselling

import com.obvador.app.client.data.models.liveselling.NetworkLiveSellingResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * Live selling api.
 */
interface LiveSellingApi {

    /**
     * Obtains the events of live selling
     *
     * @param headers the request headers
     *
     * @return a [Single] emitting the events.
     */
    @GET("live-selling/config")
    fun getEvents(@HeaderMap headers: Map<String, String>): Single<NetworkLiveSellingResponse>

}
