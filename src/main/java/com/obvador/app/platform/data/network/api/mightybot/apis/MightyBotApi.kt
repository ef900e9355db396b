package com.obvador.app.platform.data.network.api.mightybot.apis

import com.obvador.app.platform.data.network.api.mightybot.models.NetworkConfigItem
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * MightyBot http service.
 */
interface MightyBotApi {
    /**
     * Get settings from the api
     *
     * @param appId Id of the app
     * @param options query parameters sent with the settings request
     * @return a list of settings
     */
    @GET("settings/config/{appId}/0")
    fun getSettings(@Path("appId") appId: Int, @QueryMap options: Map<String, String>): Observable<List<NetworkConfigItem>>

    /**
     * Get settings from the api
     *
     * @param appId Id of the app
     * @return a list of settings
     */
    @GET("settings/config/{appId}/0")
    fun getSettings(@Path("appId") appId: Int): Observable<List<NetworkConfigItem>>
}
